/*
 * Writes the four counts from a CalculateQuantityInfo into the work page's target1 to target4 text
 * views each time the observed value changes.
 */
package app.work.page;

import com.zenvira.tender.bean.CalculateQuantityInfo;
import com.zenvira.tender.ui.work.WorkPageFragment;

import app.databinding.FragmentWorkPageBinding;

/**
 * Shows the four counts of the work page: 待完成, 待处理, 审核中, 已审核.
 */
public final class CalculateQuantityObserver implements androidx.lifecycle.Observer {
    public final WorkPageFragment fragment;

    public CalculateQuantityObserver(WorkPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The raw Observer type leaves this cast unchecked, so the observed value must be a
        // CalculateQuantityInfo.
        CalculateQuantityInfo info = (CalculateQuantityInfo) obj;
        FragmentWorkPageBinding binding = (FragmentWorkPageBinding) fragment.dataBinding;
        // Concatenating with "" gives a String, so setText shows the value as text whatever type
        // the getter returns.
        binding.target1.setText(info.getToBeCompletedCount() + "");
        binding.target2.setText(info.getIsPending() + "");
        binding.target3.setText(info.getIsReviewedCount() + "");
        binding.target4.setText(info.getCompletedCount() + "");
    }
}
