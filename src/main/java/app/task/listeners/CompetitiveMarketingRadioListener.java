package app.task.listeners;

import android.widget.RadioGroup;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

/**
 * Any radio change hides the soft keyboard tied to keyboardView and dismisses the open popup, so
 * neither covers the next choice.
 */
public final class CompetitiveMarketingRadioListener implements RadioGroup.OnCheckedChangeListener {
    public CompetitiveMarketingRadioListener(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Utils.hideKeyBoard(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).keyboardView);
        ViewUtils.dismissPopup(fragment.editTextList);
    }
}
