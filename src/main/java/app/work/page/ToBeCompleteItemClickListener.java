/*
 * Opens TaskDetailActivity when a row of ToBeCompleteTaskListActivity's list is tapped. It passes
 * that row's STS_ID and SPT_ISM_Version, both read from the activity's adapter at the clicked
 * position.
 */
package app.work.page;

import android.content.Intent;
import android.view.View;

import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.ui.work.ToBeCompleteTaskListActivity;

import java.util.Objects;

public final class ToBeCompleteItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final ToBeCompleteTaskListActivity activity;

    public ToBeCompleteItemClickListener(ToBeCompleteTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ToBeCompleteTaskListActivity activityRef = this.activity;
        Objects.requireNonNull(activityRef);
        Intent intent = new Intent(activityRef, TaskDetailActivity.class);
        // The row is read from activityRef.adapter rather than from the adapter argument, so
        // position must be a valid index into that list.
        intent.putExtra("STS_ID", activityRef.adapter.getData().get(position).getSTS_ID());
        intent.putExtra("SPT_ISM_Version", activityRef.adapter.getData().get(position).getSPT_ISM_Version());
        activityRef.startActivity(intent);
    }
}
