/*
 * Opens a screen for a tapped task row, chosen by its status string. "待领取" goes to
 * TaskReceiveActivity, "待完成" goes to TaskDetailActivity, and "待处理", "审核中" and "已审核" go to
 * TaskUploadActivity, each with the row's IDs as extras. Any other status, including null, opens
 * nothing.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.tender.ui.home.MyTasksDetailActivity;
import com.zenvira.tender.ui.task.TaskReceiveActivity;
import com.zenvira.tender.ui.task.TaskUploadActivity;
import com.zenvira.tender.ui.work.TaskDetailActivity;

public final class MyTaskItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final MyTasksDetailActivity activity;

    public MyTaskItemClickListener(MyTasksDetailActivity myTasksDetailActivity) {
        this.activity = myTasksDetailActivity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i2) {
        Intent intent;
        MyTasksDetailActivity myTasksDetailActivity = this.activity;
        // The status is read once from the row at i2, which must be a valid index in getData();
        // because each equals call puts the literal first, a null status falls through to the
        // return.
        String status = myTasksDetailActivity.adapter.getData().get(i2).getStatus();
        if ("待领取".equals(status)) {
            intent = new Intent(myTasksDetailActivity, TaskReceiveActivity.class);
            // The extra named IPM_ID carries the row's STS_IPM_ID and is the only extra in this
            // branch.
            intent.putExtra("IPM_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTS_IPM_ID());
        } else if ("待完成".equals(status)) {
            // 待完成 sends only STS_ID and SPT_ISM_Version.
            intent = new Intent(myTasksDetailActivity, TaskDetailActivity.class);
            intent.putExtra("STS_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTS_ID());
            intent.putExtra("SPT_ISM_Version", myTasksDetailActivity.adapter.getData().get(i2).getSPT_ISM_Version());
        } else if ("待处理".equals(status)) {
            intent = new Intent(myTasksDetailActivity, TaskUploadActivity.class);
            // Only this branch sets canReset to true and passes STE_Remark; the 审核中 and 已审核
            // branches send the same other extras without them.
            intent.putExtra("canReset", true);
            intent.putExtra("STS_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTS_ID());
            intent.putExtra("STF_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTF_ID());
            intent.putExtra("IPM_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTS_IPM_ID());
            // SPT_ID is filled from getSTS_SPT_ID.
            intent.putExtra("SPT_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Code", myTasksDetailActivity.adapter.getData().get(i2).getSPT_ISM_Code());
            intent.putExtra("SPT_ISM_Version", myTasksDetailActivity.adapter.getData().get(i2).getSPT_ISM_Version());
            intent.putExtra("STE_Remark", myTasksDetailActivity.adapter.getData().get(i2).getSTE_Remark());
            intent.putExtra("ISM_Price", myTasksDetailActivity.adapter.getData().get(i2).getISM_Price());
            intent.putExtra("STS_Times", myTasksDetailActivity.adapter.getData().get(i2).getSTS_Times());
        } else if ("审核中".equals(status)) {
            intent = new Intent(myTasksDetailActivity, TaskUploadActivity.class);
            intent.putExtra("STS_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTS_ID());
            intent.putExtra("STF_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTF_ID());
            intent.putExtra("IPM_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTS_IPM_ID());
            intent.putExtra("SPT_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Code", myTasksDetailActivity.adapter.getData().get(i2).getSPT_ISM_Code());
            intent.putExtra("SPT_ISM_Version", myTasksDetailActivity.adapter.getData().get(i2).getSPT_ISM_Version());
            intent.putExtra("ISM_Price", myTasksDetailActivity.adapter.getData().get(i2).getISM_Price());
            intent.putExtra("STS_Times", myTasksDetailActivity.adapter.getData().get(i2).getSTS_Times());
        } else if (!"已审核".equals(status)) {
            return;
        } else {
            // 已审核 builds exactly the same extras as 审核中: STS_ID, STF_ID, IPM_ID, SPT_ID,
            // SPT_ISM_Code, SPT_ISM_Version, ISM_Price and STS_Times.
            intent = new Intent(myTasksDetailActivity, TaskUploadActivity.class);
            intent.putExtra("STS_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTS_ID());
            intent.putExtra("STF_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTF_ID());
            intent.putExtra("IPM_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTS_IPM_ID());
            intent.putExtra("SPT_ID", myTasksDetailActivity.adapter.getData().get(i2).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Code", myTasksDetailActivity.adapter.getData().get(i2).getSPT_ISM_Code());
            intent.putExtra("SPT_ISM_Version", myTasksDetailActivity.adapter.getData().get(i2).getSPT_ISM_Version());
            intent.putExtra("ISM_Price", myTasksDetailActivity.adapter.getData().get(i2).getISM_Price());
            intent.putExtra("STS_Times", myTasksDetailActivity.adapter.getData().get(i2).getSTS_Times());
        }
        // Reached only after one of the five branches has built intent.
        myTasksDetailActivity.startActivity(intent);
    }
}
