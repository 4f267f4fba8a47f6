/*
 * Another radio group change handler for the competitive marketing data collection form: it hides
 * the soft keyboard through secondFocusHost and then clears focus from the fragment's
 * editTextList.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

public final class CompetitiveMarketingKeyboardListener implements RadioGroup.OnCheckedChangeListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveMarketingKeyboardListener(CompetitiveMarketingDataCollectionFragmentV33 competitiveMarketingDataCollectionFragmentV33) {
        this.fragment = competitiveMarketingDataCollectionFragmentV33;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        // Runs on every change whatever the checked id i is, since i is never read.
        Utils.hideKeyBoard(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).secondFocusHost);
        app.util.ViewUtils.clearFocus(fragment.editTextList);
    }
}
