/*
 * Binds one task per row of a BaseQuickAdapter list. Each row shows the amount with a "¥" prefix
 * and separators, the date part of the publish date and the remarks. Each row's pending sub-items
 * go into a fresh nested UnTaskListAdapter shown in the row's NxRefreshView.
 */
package app.task.listener;

import app.helper.TaskUiUtils;

import com.azhon.basic.utils.DateFormatUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.NxRefreshView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskListInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TaskListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<TaskListInfo.DataBean, BaseViewHolder> {

    public TaskListAdapter(int resId) {
        // The data list is passed as null, and rows are supplied later through the base adapter's
        // data methods.
        super(resId, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TaskListInfo.DataBean item) {

        helper.setText(R.id.task_money_tv, TaskUiUtils.newBuilderWith("¥")
                .append(Utils.formatTosepara(item.getSumMoneys())).toString())
                .setText(R.id.task_time_tv, DateFormatUtils.datePartOfIso(item.getPubdate()))
                .setText(R.id.task_notice_tv, item.getRemarks());

        // The nested adapter is rebuilt on every bind, so a recycled row never keeps sub-items
        // from the task it showed before.
        List<TaskListInfo.DataBean.UnTaskListBean> list = item.getUnTaskList();

        // A nested adapter is filled only when there are pending items. With none, the nested
        // view is given an empty adapter.
        UnTaskListAdapter adapter = new UnTaskListAdapter(R.layout.item_task_receive);
        NxRefreshView refreshView = helper.getView(R.id.nRefreshLayout);
        if (list.size() > 0) {
            // The divider takes a drawable and the value 15, and it is added only when there are
            // sub-items.
            refreshView.addDivider(R.drawable.divider_e5e5e5, 15);
            adapter.addData(list);
        }
        refreshView.setAdapter(adapter);
    }
}
