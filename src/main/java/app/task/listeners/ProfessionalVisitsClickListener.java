/*
 * Click handler for the clinical professional visits form that hides the soft keyboard through
 * textViewSixteen and then clears focus from the fragment's inputViews.
 */
package app.task.listeners;

import android.view.View;

import app.databinding.AbstractClinicalProfessionalVisitsFragmentV33Binding;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

public final class ProfessionalVisitsClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV33 fragment;

    public ProfessionalVisitsClickListener(ClinicalProfessionalVisitsFragmentV33 clinicalProfessionalVisitsFragmentV33) {
        this.fragment = clinicalProfessionalVisitsFragmentV33;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClinicalProfessionalVisitsFragmentV33 fragment = this.fragment;
        // textViewSixteen is used for the keyboard call whichever view was clicked, since the
        // clicked view is not read.
        Utils.hideKeyBoard(((AbstractClinicalProfessionalVisitsFragmentV33Binding) fragment.dataBinding).textViewSixteen);
        app.util.ViewUtils.clearFocus(fragment.inputViews);
    }
}
