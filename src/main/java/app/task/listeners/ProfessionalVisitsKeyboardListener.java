/*
 * Hides the soft keyboard and clears focus from the fragment's input fields on each click, ending
 * any text entry on the professional visits screen.
 */
package app.task.listeners;

import android.view.View;

import app.databinding.AbstractClinicalProfessionalVisitsFragmentV33Binding;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

public final class ProfessionalVisitsKeyboardListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV33 fragment;

    public ProfessionalVisitsKeyboardListener(ClinicalProfessionalVisitsFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // textViewFourteen is the view passed to hideKeyBoard.
        Utils.hideKeyBoard(((AbstractClinicalProfessionalVisitsFragmentV33Binding) fragment.dataBinding).textViewFourteen);
        // Clearing focus after hiding the keyboard leaves no input field active.
        ViewUtils.clearFocus(fragment.inputViews);
    }
}
