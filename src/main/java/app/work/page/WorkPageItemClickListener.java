/*
 * Routes a tap on a WorkPageFragment row by its status, building intents from the fragment's
 * context and starting them through the fragment. 待领取 opens TaskReceiveActivity with only IPM_ID,
 * and 待完成 opens TaskDetailActivity with STS_ID and version; both return at once. 待处理, 审核中 and 已审核
 * open TaskUploadActivity and share a tail that adds price and times. Rapid repeat taps and other
 * statuses do nothing.
 */
package app.work.page;

import android.content.Intent;
import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.TaskReceiveActivity;
import com.zenvira.tender.ui.task.TaskUploadActivity;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.ui.work.WorkPageFragment;

import java.util.Objects;

public final class WorkPageItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final WorkPageFragment fragment;

    public WorkPageItemClickListener(WorkPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        WorkPageFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // The double-click check comes before any adapter read, so a dropped tap has no further
        // effect.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Rows come from fragment.adapter rather than the adapter argument, so position must be a
        // valid index into that list. Calling equals on the literals below keeps a null status
        // from throwing.
        String status = fragment.adapter.getData().get(position).getStatus();
        Intent intent;
        if ("待领取".equals(status)) {
            // The fragment's context is used here, so the tap relies on the fragment still being
            // attached.
            intent = new Intent(fragment.getContext(), TaskReceiveActivity.class);
            intent.putExtra("IPM_ID", fragment.adapter.getData().get(position).getSTS_IPM_ID());
            fragment.startActivity(intent);
            // Returning early means the receive screen gets neither price nor times.
            return;
        } else if ("待完成".equals(status)) {
            intent = new Intent(fragment.getContext(), TaskDetailActivity.class);
            intent.putExtra("STS_ID", fragment.adapter.getData().get(position).getSTS_ID());
            intent.putExtra("SPT_ISM_Version", fragment.adapter.getData().get(position).getSPT_ISM_Version());
            fragment.startActivity(intent);
            // This is the same early return as 待领取; the detail screen gets only STS_ID and
            // version.
            return;
        } else if ("待处理".equals(status)) {
            intent = new Intent(fragment.getContext(), TaskUploadActivity.class);
            // canReset and STE_Remark are sent only for 待处理.
            intent.putExtra("canReset", true);
            intent.putExtra("STS_ID", fragment.adapter.getData().get(position).getSTS_ID());
            intent.putExtra("STS_ID", fragment.adapter.getData().get(position).getSTS_ID());
            intent.putExtra("STF_ID", fragment.adapter.getData().get(position).getSTF_ID());
            intent.putExtra("IPM_ID", fragment.adapter.getData().get(position).getSTS_IPM_ID());
            intent.putExtra("SPT_ID", fragment.adapter.getData().get(position).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Code", fragment.adapter.getData().get(position).getSPT_ISM_Code());
            intent.putExtra("SPT_ISM_Version", fragment.adapter.getData().get(position).getSPT_ISM_Version());
            intent.putExtra("STE_Remark", fragment.adapter.getData().get(position).getSTE_Remark());
        } else if ("审核中".equals(status)) {
            // The 审核中 and 已审核 branches put the same six extras, and the status itself is not
            // passed.
            intent = new Intent(fragment.getContext(), TaskUploadActivity.class);
            intent.putExtra("STS_ID", fragment.adapter.getData().get(position).getSTS_ID());
            intent.putExtra("STF_ID", fragment.adapter.getData().get(position).getSTF_ID());
            intent.putExtra("IPM_ID", fragment.adapter.getData().get(position).getSTS_IPM_ID());
            intent.putExtra("SPT_ID", fragment.adapter.getData().get(position).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Code", fragment.adapter.getData().get(position).getSPT_ISM_Code());
            intent.putExtra("SPT_ISM_Version", fragment.adapter.getData().get(position).getSPT_ISM_Version());
        } else if ("已审核".equals(status)) {
            intent = new Intent(fragment.getContext(), TaskUploadActivity.class);
            intent.putExtra("STS_ID", fragment.adapter.getData().get(position).getSTS_ID());
            intent.putExtra("STF_ID", fragment.adapter.getData().get(position).getSTF_ID());
            intent.putExtra("IPM_ID", fragment.adapter.getData().get(position).getSTS_IPM_ID());
            intent.putExtra("SPT_ID", fragment.adapter.getData().get(position).getSTS_SPT_ID());
            intent.putExtra("SPT_ISM_Code", fragment.adapter.getData().get(position).getSPT_ISM_Code());
            intent.putExtra("SPT_ISM_Version", fragment.adapter.getData().get(position).getSPT_ISM_Version());
        } else {
            // An unknown or null status returns before an Intent is built, so intent is assigned
            // on every path that reaches the tail.
            return;
        }
        // This tail is shared by the three upload branches: price and times are added last, and
        // then the fragment starts the activity.
        intent.putExtra("ISM_Price", fragment.adapter.getData().get(position).getISM_Price());
        intent.putExtra("STS_Times", fragment.adapter.getData().get(position).getSTS_Times());
        fragment.startActivity(intent);
    }
}
