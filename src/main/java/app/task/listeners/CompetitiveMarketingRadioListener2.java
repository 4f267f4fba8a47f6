/*
 * Radio-group listener for the competitive marketing collection form. Whenever any checked button
 * changes, it hides the soft keyboard and closes the dropdowns of every view in
 * fragment.editTextList, so no stale suggestion list covers the form.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import app.util.ViewUtils;

public final class CompetitiveMarketingRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        // label9 is only the view handed to the keyboard helper. The selected button plays no
        // part.
        Utils.hideKeyBoard(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).label9);
        // Every change dismisses all the listed dropdowns, whichever group fired.
        ViewUtils.dismissAll(fragment.editTextList);
    }

    public CompetitiveMarketingRadioListener2(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }
}
