/*
 * Whenever the checked button of a radio group in the competitive marketing data collection form
 * changes, focus is taken off the fragment's editTextList views and the soft keyboard is hidden
 * through focusHost.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

public final class CompetitiveMarketingCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveMarketingCheckedListener(CompetitiveMarketingDataCollectionFragmentV33 competitiveMarketingDataCollectionFragmentV33) {
        this.fragment = competitiveMarketingDataCollectionFragmentV33;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        // The new checked id is not read, so every change has the same effect.
        app.util.ViewUtils.clearFocus(fragment.editTextList);
        Utils.hideKeyBoard(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).focusHost);
    }
}
