/*
 * On any radio change in the competitive marketing form, passes label17 to Utils.hideKeyBoard and
 * then clears focus on the fragment's editTextList through ViewUtils. The checked id is never
 * examined, so every choice behaves the same.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import app.util.ViewUtils;

public final class CompetitiveRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        Utils.hideKeyBoard(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).label17);
        ViewUtils.clearFocus(fragment.editTextList);
    }

    public CompetitiveRadioListener(CompetitiveMarketingDataCollectionFragmentV33 competitiveMarketingDataCollectionFragmentV33) {
        this.fragment = competitiveMarketingDataCollectionFragmentV33;
    }
}
