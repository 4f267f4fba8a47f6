/*
 * Binds MyTaskDetailInfo.DataBean rows. Every row shows its task name and description, and then
 * its status picks the badge color, the badge label and the date field that fills the time line.
 * DateFormatUtils helpers reformat the dates.
 */
package app.home;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.azhon.basic.utils.DateFormatUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.MyTaskDetailInfo;

import org.jetbrains.annotations.NotNull;

public class TaskItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MyTaskDetailInfo.DataBean, BaseViewHolder> {
    /**
     * Rows use layoutResId, and no initial data list is passed to the base adapter.
     */
    public TaskItemAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    @SuppressLint("ResourceType")
    public void convert(@NotNull BaseViewHolder helper, MyTaskDetailInfo.DataBean o) {
        MyTaskDetailInfo.DataBean item = (MyTaskDetailInfo.DataBean) o;
        helper.setText(R.id.task_name_tv, item.getSTS_ISM_Name())
                .setText(R.id.task_explain_tv, item.getSPT_ISM_Description());
        // Each status check puts the literal first, so a null status matches no branch.
        if ("待处理".equals(item.getStatus())) {
            helper.getView(R.id.task_status_tv).setBackgroundColor(Color.parseColor("#5093F9"));
            // For 待处理 the badge shows the fixed text 审核未通过 rather than the status itself.
            helper.setText(R.id.task_status_tv, "审核未通过");
            helper.setText(R.id.task_time_tv, "最后完成时间：" + DateFormatUtils.slashDateToIso(item.getSTE_DateTime()));
        } else if ("审核中".equals(item.getStatus())) {
            helper.getView(R.id.task_status_tv).setBackgroundColor(Color.parseColor("#0DE5BF"));
            // 审核中 formats STF_StartTime with beforeFirstSpace. The other branches use
            // STE_DateTime or the STS_CollTime timestamp.
            helper.setText(R.id.task_time_tv, "最后完成时间：" + DateFormatUtils.beforeFirstSpace(item.getSTF_StartTime()));
            helper.setText(R.id.task_status_tv, item.getStatus());
        } else if ("已审核".equals(item.getStatus())) {
            helper.getView(R.id.task_status_tv).setBackgroundColor(Color.parseColor("#999999"));
            // 已审核 and 待处理 both format STE_DateTime with slashDateToIso; only the badge color and
            // label differ.
            helper.setText(R.id.task_time_tv, "最后完成时间：" + DateFormatUtils.slashDateToIso(item.getSTE_DateTime()));
            helper.setText(R.id.task_status_tv, item.getStatus());
        } else if("待完成".equals(item.getStatus())){
            // A status outside these four sets no color, status text or time on the row.
            helper.getView(R.id.task_status_tv).setBackgroundColor(Color.parseColor("#3F6BC6"));
            helper.setText(R.id.task_time_tv, "最后完成时间：" + DateFormatUtils.datePartOfIso(item.getSTS_CollTime()));
            helper.setText(R.id.task_status_tv, item.getStatus());
        }
    }
}
