/*
 * Receives CalculateQuantityInfo values and writes four counts into text3 through text6 of the
 * fragment's RefreshTabsBinding. It reads fragment.dataBinding on each change, so the binding must
 * exist before the first value arrives.
 */
package app.work.page;

import com.zenvira.tender.bean.CalculateQuantityInfo;
import com.zenvira.tender.ui.work.WorkPageFragment2;

import app.databinding.RefreshTabsBinding;

/**
 * Shows the four counts in the header of WorkPageFragment2: 待完成, 待处理, 审核中, 已审核.
 */
public final class Work2CalculateQuantityObserver implements androidx.lifecycle.Observer {
    public final WorkPageFragment2 fragment;

    public Work2CalculateQuantityObserver(WorkPageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CalculateQuantityInfo info = (CalculateQuantityInfo) obj;
        RefreshTabsBinding binding = (RefreshTabsBinding) fragment.dataBinding;
        // Appending an empty string makes each count a String, so setText shows the number rather
        // than treating an int as a resource id.
        binding.text3.setText(info.getToBeCompletedCount() + "");
        binding.text4.setText(info.getIsPending() + "");
        binding.text5.setText(info.getIsReviewedCount() + "");
        binding.text6.setText(info.getCompletedCount() + "");
    }
}
