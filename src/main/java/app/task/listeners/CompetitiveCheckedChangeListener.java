/*
 * Whenever the checked button in the radio group changes, calls Utils.hideKeyBoard on label15 and
 * passes the fragment's editTextList to ViewUtils.clearFocus.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

public final class CompetitiveCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveCheckedChangeListener(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        // checkedId is not read, so every change in the group, including a programmatic check,
        // runs both steps.
        Utils.hideKeyBoard(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).label15);
        app.util.ViewUtils.clearFocus(fragment.editTextList);
    }
}
