/*
 * On click, hides the keyboard and clears the distribution institution fragment's auto-complete
 * views. It then opens a multi-choice picker over technologyOptions that writes into tvValue20.
 */
package app.ui.listener;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import app.popup.PopupHelper;

import app.util.ViewUtils;

public final class ResearchDeliveryPickerClickListener implements View.OnClickListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public ResearchDeliveryPickerClickListener(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Utils.hideKeyBoard(fragment.dataBinding.tvValue20);
        ViewUtils.clearAutoCompleteViews(fragment.autoCompleteViews);
        // selectedIndexesB lives on the fragment, so its state outlasts each popup. The field's
        // current text is passed along with it, and the false and 0 arguments go to PopupHelper as
        // given.
        PopupHelper.showMultiPicker(fragment.technologyOptions, "配送效率，政策与科技含量（多选）", fragment.dataBinding.tvValue20, fragment.selectedIndexesB, false, 0, fragment.dataBinding.tvValue20.getText().toString());
    }
}
