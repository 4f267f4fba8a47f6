/*
 * Opens a screen for a tapped search result, chosen by comparing the row's status string with five
 * fixed values. The first value opens TaskReceiveActivity with the row's project id. The second
 * opens TaskDetailActivity with the task id and version. The last three open TaskUploadActivity
 * with the row's ids, code, version, price and times.
 */
package app.task.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenvira.tender.ui.task.TaskReceiveActivity;
import com.zenvira.tender.ui.task.TaskSearchListActivity;
import com.zenvira.tender.ui.task.TaskUploadActivity;
import com.zenvira.tender.ui.work.TaskDetailActivity;

public final class SearchItemClickListener implements OnItemClickListener {
    public final TaskSearchListActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TaskSearchListActivity a = this.activity;
        // The row is read through the activity's own adapter at the tapped position; every extra
        // below re-reads the same row.
        String s = a.adapter.getData().get(position).getStatus();
        Intent i;
        // Each comparison calls equals on the constant, so a null status matches nothing and falls
        // through to the final return without throwing.
        if ("\u5f85\u9886\u53d6"/*待领取*/.equals(s)) {
            i = new Intent(a, TaskReceiveActivity.class);
            i.putExtra("IPM_ID", a.adapter.getData().get(position).getSTS_IPM_ID());
        } else if ("\u5f85\u5b8c\u6210"/*待完成*/.equals(s)) {
            i = new Intent(a, TaskDetailActivity.class);
            i.putExtra("STS_ID", a.adapter.getData().get(position).getSTS_ID());
            i.putExtra("SPT_ISM_Version", a.adapter.getData().get(position).getSPT_ISM_Version());
        } else if ("\u5f85\u5904\u7406"/*待处理*/.equals(s)) {
            i = new Intent(a, TaskUploadActivity.class);
            // Only this status sends canReset as true and the STE_Remark extra; the two statuses
            // below pass the same ids, code, version, price and times without them.
            i.putExtra("canReset", true);
            i.putExtra("STS_ID", a.adapter.getData().get(position).getSTS_ID());
            i.putExtra("STF_ID", a.adapter.getData().get(position).getSTF_ID());
            i.putExtra("IPM_ID", a.adapter.getData().get(position).getSTS_IPM_ID());
            i.putExtra("SPT_ID", a.adapter.getData().get(position).getSTS_SPT_ID());
            i.putExtra("SPT_ISM_Code", a.adapter.getData().get(position).getSPT_ISM_Code());
            i.putExtra("SPT_ISM_Version", a.adapter.getData().get(position).getSPT_ISM_Version());
            i.putExtra("STE_Remark", a.adapter.getData().get(position).getSTE_Remark());
            i.putExtra("ISM_Price", a.adapter.getData().get(position).getISM_Price());
            i.putExtra("STS_Times", a.adapter.getData().get(position).getSTS_Times());
        } else if ("\u5ba1\u6838\u4e2d"/*审核中*/.equals(s)) {
            // This branch and the next put identical extras and differ only in the status string
            // they match.
            i = new Intent(a, TaskUploadActivity.class);
            i.putExtra("STS_ID", a.adapter.getData().get(position).getSTS_ID());
            i.putExtra("STF_ID", a.adapter.getData().get(position).getSTF_ID());
            i.putExtra("IPM_ID", a.adapter.getData().get(position).getSTS_IPM_ID());
            i.putExtra("SPT_ID", a.adapter.getData().get(position).getSTS_SPT_ID());
            i.putExtra("SPT_ISM_Code", a.adapter.getData().get(position).getSPT_ISM_Code());
            i.putExtra("SPT_ISM_Version", a.adapter.getData().get(position).getSPT_ISM_Version());
            i.putExtra("ISM_Price", a.adapter.getData().get(position).getISM_Price());
            i.putExtra("STS_Times", a.adapter.getData().get(position).getSTS_Times());
        } else if ("\u5df2\u5ba1\u6838"/*已审核*/.equals(s)) {
            i = new Intent(a, TaskUploadActivity.class);
            i.putExtra("STS_ID", a.adapter.getData().get(position).getSTS_ID());
            i.putExtra("STF_ID", a.adapter.getData().get(position).getSTF_ID());
            i.putExtra("IPM_ID", a.adapter.getData().get(position).getSTS_IPM_ID());
            i.putExtra("SPT_ID", a.adapter.getData().get(position).getSTS_SPT_ID());
            i.putExtra("SPT_ISM_Code", a.adapter.getData().get(position).getSPT_ISM_Code());
            i.putExtra("SPT_ISM_Version", a.adapter.getData().get(position).getSPT_ISM_Version());
            i.putExtra("ISM_Price", a.adapter.getData().get(position).getISM_Price());
            i.putExtra("STS_Times", a.adapter.getData().get(position).getSTS_Times());
        } else {
            // A status outside the five values returns before startActivity, so the tap opens
            // nothing.
            return;
        }
        a.startActivity(i);
    }

    /**
     * Keeps the search activity whose adapter supplies the rows and which starts each Intent.
     */
    public SearchItemClickListener(TaskSearchListActivity a) {
        this.activity = a;
    }
}
