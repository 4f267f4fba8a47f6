/*
 * Opens the task upload screen from the submit button of a task detail page. onClick passes the
 * captured activity and TaskDetailInfo to a static helper. The helper drops rapid repeat taps and
 * then builds an Intent for TaskUploadActivity. The Intent carries the task's IDs, code, remarks,
 * price, times and category control, plus a version copied from the detail activity's own launch
 * intent.
 */
package app.work.page;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.bean.TaskDetailInfo;
import com.zenvira.tender.ui.task.TaskUploadActivity;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import java.util.Objects;

public final class TaskUploadClickListener implements View.OnClickListener {
    /**
     * Both fields are final and set once at construction, so every tap uses the same activity and
     * task.
     */
    public final TaskDetailActivity activity;
    public final TaskDetailInfo info;

    public TaskUploadClickListener(TaskDetailActivity activity, TaskDetailInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        Activity activityRef = this.activity;
        TaskDetailInfo infoRef = this.info;
        openTaskUpload(activityRef, infoRef, v);
    }

    private static void openTaskUpload(Activity activityRef, TaskDetailInfo infoRef, View v) {
        // A null activity fails here, before the double-click check runs.
        Objects.requireNonNull(activityRef);
        // A suppressed tap returns before any Intent is built.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activityRef, TaskUploadActivity.class);
        // canReset is the literal true on every launch from this screen.
        intent.putExtra("canReset", true);
        intent.putExtra("STS_ID", infoRef.getSTS_ID());
        intent.putExtra("IPM_ID", infoRef.getSTS_IPM_ID());
        intent.putExtra("SPT_ID", infoRef.getSTS_SPT_ID());
        intent.putExtra("SPT_ISM_Code", infoRef.getSPT_ISM_Code());
        intent.putExtra("ISM_Remarks", infoRef.getISM_Remarks());
        // The version is not read from TaskDetailInfo. It is forwarded from the SPT_ISM_Version
        // extra that started the detail activity, and defaults to 0 when that extra is absent.
        intent.putExtra("SPT_ISM_Version", activityRef.getIntent().getIntExtra("SPT_ISM_Version", 0));
        intent.putExtra("ISM_Price", infoRef.getISM_Price());
        intent.putExtra("STS_Times", infoRef.getSTS_Times());
        intent.putExtra("STF_IDT_SysCateGoryControl", infoRef.getSTF_IDT_SysCateGoryControl());
        activityRef.startActivity(intent);
    }
}
