/*
 * On click, hides the keyboard and clears the distribution institution fragment's auto-complete
 * views. It then opens a multi-choice picker over drugDistributionOptions that writes into
 * tvValue21.
 */
package app.ui.listener;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import app.popup.PopupHelper;

import app.util.ViewUtils;

public final class ResearchSpecialDrugPickerClickListener implements View.OnClickListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public ResearchSpecialDrugPickerClickListener(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Utils.hideKeyBoard(fragment.dataBinding.tvValue21);
        ViewUtils.clearAutoCompleteViews(fragment.autoCompleteViews);
        // selectedIndexesC is a fragment field, so it persists between popups. The current text of
        // tvValue21 is passed with it, and the false and 0 arguments are handed to PopupHelper
        // unchanged.
        PopupHelper.showMultiPicker(fragment.drugDistributionOptions, "特殊药品配送（多选）", fragment.dataBinding.tvValue21, fragment.selectedIndexesC, false, 0, fragment.dataBinding.tvValue21.getText().toString());
    }
}
