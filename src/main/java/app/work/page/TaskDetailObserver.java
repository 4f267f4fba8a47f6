/*
 * Fills the task detail screen from an observed TaskDetailInfo. Each text view on the activity's
 * ActivityTaskDetailBinding gets one task field, with the creation time passed through
 * datePartOfIso. The submit button gets a TaskUploadClickListener bound to this same task object,
 * and the loading layout then switches to the data view. A null value switches it to the empty
 * state instead.
 */
package app.work.page;

import com.azhon.basic.utils.DateFormatUtils;
import com.zenvira.tender.bean.TaskDetailInfo;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.databinding.ActivityTaskDetailBinding;

/**
 * 显示任务详情，无数据时显示空页面。
 */
public final class TaskDetailObserver implements androidx.lifecycle.Observer {
    public final TaskDetailActivity activity;

    public TaskDetailObserver(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        TaskDetailActivity activityRef = this.activity;
        // The observer is untyped, so this cast assumes the source emits only TaskDetailInfo or
        // null.
        TaskDetailInfo task = (TaskDetailInfo) data;
        if (task != null) {
            ((ActivityTaskDetailBinding) activityRef.dataBinding).taskNameTv.setText(task.getSTS_ISM_Name());
            ((ActivityTaskDetailBinding) activityRef.dataBinding).contentTv.setText(task.getSPT_ISM_Description());
            ((ActivityTaskDetailBinding) activityRef.dataBinding).timeTv.setText(DateFormatUtils.datePartOfIso(task.getSTS_CreateDateTime()));
            ((ActivityTaskDetailBinding) activityRef.dataBinding).companyTv.setText(task.getIPM_Name());
            ((ActivityTaskDetailBinding) activityRef.dataBinding).noticeTv.setText(task.getSTS_Remark());
            ((ActivityTaskDetailBinding) activityRef.dataBinding).submitButton.relativeLayout.setOnClickListener(

                    new TaskUploadClickListener(activityRef, task)

            );
            // The data layout is shown only after every field is bound and the click listener is
            // set.
            activityRef.showDataLayout(((ActivityTaskDetailBinding) activityRef.dataBinding).loadingLayout);
        } else {
            // The empty state gets the loading layout, a retry message, 0 as its image argument
            // and true as its last flag, whereas WorkCheckListObserver passes a mipmap resource
            // there.
            activityRef.showEmptyLayout(((ActivityTaskDetailBinding) activityRef.dataBinding).loadingLayout, "暂无数据，点击刷新", 0, true);
        }
    }
}
