/*
 * Handles taps on rows of WorkTaskListFragment2's task list by reading the tapped row's status
 * text and opening TaskReceiveActivity, TaskDetailActivity or TaskUploadActivity with that row's
 * IDs as extras. Each extra re-reads the row from fragment.taskAdapter.getData() by position, and
 * a status matching none of the five literals returns without starting anything.
 */
package app.work.page;

import android.content.Intent;
import android.view.View;

import com.zenvira.tender.ui.task.TaskReceiveActivity;
import com.zenvira.tender.ui.task.TaskUploadActivity;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.ui.work.WorkTaskListFragment2;

public final class TaskItemClickListener2 implements com.chad.library.adapter.base.listener.OnItemClickListener {

    /**
     * The list screen whose adapter rows are read and whose context builds and starts the chosen
     * activity.
     */
    public final WorkTaskListFragment2 fragment;

    public TaskItemClickListener2(WorkTaskListFragment2 fragment) {
        this.fragment = fragment;
    }

    // Opens the screen that matches the clicked task's status.
    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        WorkTaskListFragment2 fragment = this.fragment;
        // i indexes the adapter's getData() list, so it must be a valid row position there. A null
        // status matches no branch.
        String status = fragment.taskAdapter.getData().get(i).getStatus();
        // Every branch either assigns intent or returns, so it is set whenever startActivity is
        // reached.
        Intent intent;
        if ("待领取".equals(status)) {
            intent = new Intent(fragment.getContext(), TaskReceiveActivity.class);
            // The extra keys drop the getters' STS_ prefix: IPM_ID carries getSTS_IPM_ID() here
            // and in the upload branches, as SPT_ID carries getSTS_SPT_ID().
            intent.putExtra("IPM_ID", fragment.taskAdapter.getData().get(i).getSTS_IPM_ID());
        } else if ("待完成".equals(status)) {
            // The detail screen is opened with the row's STS_ID and SPT_ISM_Version only, with no
            // IPM_ID.
            intent = new Intent(fragment.getContext(), TaskDetailActivity.class);
            intent.putExtra("STS_ID", fragment.taskAdapter.getData().get(i).getSTS_ID());
            intent.putExtra("SPT_ISM_Version", fragment.taskAdapter.getData().get(i).getSPT_ISM_Version());
        } else if ("待处理".equals(status)) {
            intent = new Intent(fragment.getContext(), TaskUploadActivity.class);
            // canReset and STE_Remark are sent only from this branch; the two other branches that
            // open TaskUploadActivity pass the same six IDs without them.
            intent.putExtra("canReset", true);
            intent.putExtra("STS_ID", fragment.taskAdapter.getData().get(i).getSTS_ID());
            intent.putExtra("STF_ID", fragment.taskAdapter.getData().get(i).getSTF_ID());
            intent.putExtra("IPM_ID", fragment.taskAdapter.getData().get(i).getSTS_IPM_ID());
            intent.putExtra("SPT_ID", fragment.taskAdapter.getData().get(i).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Code", fragment.taskAdapter.getData().get(i).getSPT_ISM_Code());
            intent.putExtra("SPT_ISM_Version", fragment.taskAdapter.getData().get(i).getSPT_ISM_Version());
            intent.putExtra("STE_Remark", fragment.taskAdapter.getData().get(i).getSTE_Remark());
        } else if ("审核中".equals(status)) {
            // Same activity and ID extras as the branch below; only the status text differs.
            intent = new Intent(fragment.getContext(), TaskUploadActivity.class);
            intent.putExtra("STS_ID", fragment.taskAdapter.getData().get(i).getSTS_ID());
            intent.putExtra("STF_ID", fragment.taskAdapter.getData().get(i).getSTF_ID());
            intent.putExtra("IPM_ID", fragment.taskAdapter.getData().get(i).getSTS_IPM_ID());
            intent.putExtra("SPT_ID", fragment.taskAdapter.getData().get(i).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Code", fragment.taskAdapter.getData().get(i).getSPT_ISM_Code());
            intent.putExtra("SPT_ISM_Version", fragment.taskAdapter.getData().get(i).getSPT_ISM_Version());
        } else if ("已审核".equals(status)) {
            intent = new Intent(fragment.getContext(), TaskUploadActivity.class);
            intent.putExtra("STS_ID", fragment.taskAdapter.getData().get(i).getSTS_ID());
            intent.putExtra("STF_ID", fragment.taskAdapter.getData().get(i).getSTF_ID());
            intent.putExtra("IPM_ID", fragment.taskAdapter.getData().get(i).getSTS_IPM_ID());
            intent.putExtra("SPT_ID", fragment.taskAdapter.getData().get(i).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Code", fragment.taskAdapter.getData().get(i).getSPT_ISM_Code());
            intent.putExtra("SPT_ISM_Version", fragment.taskAdapter.getData().get(i).getSPT_ISM_Version());
        } else {
            // Any other status returns here, so the click starts nothing and gives no feedback.
            return;
        }
        // Launched through the fragment rather than through its context, so the fragment starts
        // the new activity itself.
        fragment.startActivity(intent);
    }
}
