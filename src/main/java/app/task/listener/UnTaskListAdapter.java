/*
 * Binds each UnTaskListBean row: the name into titleTv, the remark into contentTv, and the times
 * count wrapped in full-width brackets with 次 into totalTv.
 */
package app.task.listener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskListInfo;

import app.helper.TaskUiUtils;
import org.jetbrains.annotations.NotNull;

/**
 * UnTaskListBean 列表的适配器类
 */
public class UnTaskListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public UnTaskListAdapter(int layoutResId) {
        // null is passed as the initial data, so rows arrive through later adapter calls.
        super(layoutResId, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object o) {
        TaskListInfo.DataBean.UnTaskListBean item = (TaskListInfo.DataBean.UnTaskListBean) o;
        // For example, an STS_Times of 3 makes totalTv read （3次）.
        holder.setText(R.id.titleTv, item.getSTS_ISM_Name())
                .setText(R.id.totalTv, TaskUiUtils.newBuilderWith("（").append(item.getSTS_Times()).append("次）").toString())
                .setText(R.id.contentTv, item.getSTS_Remark());
    }
}
