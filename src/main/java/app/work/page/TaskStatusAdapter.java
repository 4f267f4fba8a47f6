/*
 * Binds task rows whose badge and time label depend on the status string. Name and description are
 * set for every row. Each of four known statuses then picks the badge text, a fixed badge
 * background colour and a "last completion time" label built from its own timestamp field. A row
 * with any other status, or a null one, gets no badge text, colour or time from this method.
 */
package app.work.page;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.azhon.basic.utils.DateFormatUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.WorkTasksListInfo;

import org.jetbrains.annotations.NotNull;

public class TaskStatusAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<WorkTasksListInfo.DataBean, BaseViewHolder> {

    public TaskStatusAdapter(int layoutId) {
        super(layoutId, null);
    }

    @SuppressLint("ResourceType")
    @Override
    public void convert(@NotNull BaseViewHolder helper, WorkTasksListInfo.DataBean item) {
        // The cast adds nothing to the generic parameter, because item and bean are the same
        // reference.
        WorkTasksListInfo.DataBean bean = (WorkTasksListInfo.DataBean) item;
        helper.setText(R.id.task_name_tv, bean.getSTS_ISM_Name())
                .setText(R.id.task_explain_tv, bean.getSPT_ISM_Description());
        // Calling equals on the literal keeps a null status from throwing; such a row matches no
        // branch.
        if ("待处理".equals(bean.getStatus())) {
            helper.getView(R.id.task_status_tv).setBackgroundColor(Color.parseColor("#5093F9"));
            // A 待处理 row shows the fixed label 审核未通过 rather than its own status text. Its time
            // comes from STE_DateTime passed through slashDateToIso.
            helper.setText(R.id.task_status_tv, "审核未通过")
                    .setText(R.id.task_time_tv, "最后完成时间：" + DateFormatUtils.slashDateToIso(bean.getSTE_DateTime()));
        } else {
            // 待完成 takes its time from the creation timestamp, through datePartOfIso and then
            // beforeFirstSpace.
            if ("待完成".equals(bean.getStatus())) {
                helper.setText(R.id.task_status_tv, bean.getStatus())
                        .setText(R.id.task_time_tv, "最后完成时间：" +
                                DateFormatUtils.beforeFirstSpace(
                                        DateFormatUtils.datePartOfIso(bean.getSTS_CreateDateTime())));
                helper.getView(R.id.task_status_tv).setBackgroundColor(Color.parseColor("#3F6BC6"));
            } else if ("审核中".equals(bean.getStatus())) {
                // A 审核中 row takes its time from STF_StartTime passed through beforeFirstSpace,
                // with no date conversion first.
                helper.setText(R.id.task_status_tv, bean.getStatus())
                        .setText(R.id.task_time_tv, "最后完成时间：" + DateFormatUtils.beforeFirstSpace(
                                bean.getSTF_StartTime()));
                helper.getView(R.id.task_status_tv).setBackgroundColor(Color.parseColor("#0DE5BF"));
            } else if ("已审核".equals(bean.getStatus())) {
                // A 已审核 row uses the same STE_DateTime source and slashDateToIso conversion as
                // 待处理, but shows its raw status text.
                helper.setText(R.id.task_status_tv, bean.getStatus())
                        .setText(R.id.task_time_tv, "最后完成时间：" + DateFormatUtils.slashDateToIso(bean.getSTE_DateTime()));
                helper.getView(R.id.task_status_tv).setBackgroundColor(Color.parseColor("#999999"));
            }
        }
    }
}
