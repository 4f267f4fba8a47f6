/*
 * Binds each WorkTasksListInfo.DataBean row of a BaseQuickAdapter list. It writes the task name,
 * the description and the creation time, reduced by isoToDateHourMinute, into the row layout given
 * to the constructor.
 */
package app.work.page;

import com.azhon.basic.utils.DateFormatUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.WorkTasksListInfo;

import org.jetbrains.annotations.NotNull;

/**
 * 任务
 */
public class TaskListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<WorkTasksListInfo.DataBean, BaseViewHolder> {

    public TaskListAdapter(int layoutId) {
        // The adapter starts with null data; rows arrive later through methods such as addData.
        super(layoutId, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, WorkTasksListInfo.DataBean item) {
        WorkTasksListInfo.DataBean bean = (WorkTasksListInfo.DataBean) item;
        helper.setText(R.id.task_name_tv, bean.getSTS_ISM_Name())
                .setText(R.id.task_explain_tv, bean.getSPT_ISM_Description())
                .setText(R.id.task_time_tv, DateFormatUtils.isoToDateHourMinute(bean.getSTS_CreateDateTime()));
    }
}
