/*
 * On click, hides the soft keyboard via valueText8 and clears the clinical visit fragment's
 * auto-complete views.
 */
package app.ui.listener;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.util.ViewUtils;

public final class ClinicalVisitSearchClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public ClinicalVisitSearchClickListener(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Utils.hideKeyBoard(fragment.dataBinding.valueText8);
        // This is the same autoCompleteViews list that the clinical upload observer hands to
        // ViewUtils.clearInputs.
        ViewUtils.clearAutoCompleteViews(fragment.autoCompleteViews);
    }
}
