/*
 * Routes a tap on a WorkCheckActivity row to a screen chosen by the row's status. 待完成 opens
 * TaskDetailActivity with only the ID and version, and returns at once. 待处理, 审核中 and 已审核 open
 * TaskUploadActivity with the row's IDs, code and version, then share a tail that adds price and
 * times before starting it. Rapid repeat taps and rows with any other status do nothing.
 */
package app.work.page;

import android.content.Intent;
import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.TaskUploadActivity;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.ui.work.WorkCheckActivity;

import java.util.Objects;

public final class WorkCheckItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final WorkCheckActivity activity;

    public WorkCheckItemClickListener(WorkCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        WorkCheckActivity activityRef = this.activity;
        Objects.requireNonNull(activityRef);
        // The double-click check runs first, so a suppressed tap never reads the adapter.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The status comes from the activity's adapter, not from the adapter argument. Every later
        // field read uses the same position.
        String statusText = activityRef.adapter.getData().get(position).getStatus();
        Intent intent;
        // Calling equals on the literal means a null status matches no branch and ends at the
        // final return.
        if ("待完成".equals(statusText)) {
            intent = new Intent(activityRef, TaskDetailActivity.class);
            intent.putExtra("STS_ID", activityRef.adapter.getData().get(position).getSTS_ID());
            intent.putExtra("SPT_ISM_Version", activityRef.adapter.getData().get(position).getSPT_ISM_Version());
            // 任务详情页不需要价格和次数
            activityRef.startActivity(intent);
            // Returning here also skips the shared price and times tail below.
            return;
        } else if ("待处理".equals(statusText)) {
            intent = new Intent(activityRef, TaskUploadActivity.class);
            // Only 待处理 sets canReset and passes STE_Remark; the other two upload branches leave
            // both out.
            intent.putExtra("canReset", true);
            intent.putExtra("STS_ID", activityRef.adapter.getData().get(position).getSTS_ID());
            intent.putExtra("STF_ID", activityRef.adapter.getData().get(position).getSTF_ID());
            intent.putExtra("IPM_ID", activityRef.adapter.getData().get(position).getSTS_IPM_ID());
            intent.putExtra("SPT_ID", activityRef.adapter.getData().get(position).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Code", activityRef.adapter.getData().get(position).getSPT_ISM_Code());
            intent.putExtra("SPT_ISM_Version", activityRef.adapter.getData().get(position).getSPT_ISM_Version());
            intent.putExtra("STE_Remark", activityRef.adapter.getData().get(position).getSTE_Remark());
        } else if ("审核中".equals(statusText)) {
            // The 审核中 and 已审核 branches put the same six extras, and no status extra is sent,
            // unlike the 待处理 branch.
            intent = new Intent(activityRef, TaskUploadActivity.class);
            intent.putExtra("STS_ID", activityRef.adapter.getData().get(position).getSTS_ID());
            intent.putExtra("STF_ID", activityRef.adapter.getData().get(position).getSTF_ID());
            intent.putExtra("SPT_ISM_Code", activityRef.adapter.getData().get(position).getSPT_ISM_Code());
            intent.putExtra("IPM_ID", activityRef.adapter.getData().get(position).getSTS_IPM_ID());
            intent.putExtra("SPT_ID", activityRef.adapter.getData().get(position).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Version", activityRef.adapter.getData().get(position).getSPT_ISM_Version());
        } else if ("已审核".equals(statusText)) {
            intent = new Intent(activityRef, TaskUploadActivity.class);
            intent.putExtra("STS_ID", activityRef.adapter.getData().get(position).getSTS_ID());
            intent.putExtra("STF_ID", activityRef.adapter.getData().get(position).getSTF_ID());
            intent.putExtra("SPT_ISM_Code", activityRef.adapter.getData().get(position).getSPT_ISM_Code());
            intent.putExtra("IPM_ID", activityRef.adapter.getData().get(position).getSTS_IPM_ID());
            intent.putExtra("SPT_ID", activityRef.adapter.getData().get(position).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Version", activityRef.adapter.getData().get(position).getSPT_ISM_Version());
        } else {
            // Any other status returns before an Intent exists, so intent is always assigned on
            // the path to the tail.
            return;
        }
        // This tail is shared by the three TaskUploadActivity branches: price and times are added
        // last, and then the activity starts.
        intent.putExtra("ISM_Price", activityRef.adapter.getData().get(position).getISM_Price());
        intent.putExtra("STS_Times", activityRef.adapter.getData().get(position).getSTS_Times());
        activityRef.startActivity(intent);
    }
}
