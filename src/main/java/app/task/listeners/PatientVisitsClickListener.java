/*
 * On a click, hides the soft keyboard using textViewFourteen of the patient visits binding as the
 * anchor view, then closes the fragment's open auto-complete popups. This clears the input state
 * before any other interaction.
 */
package app.task.listeners;

import android.view.View;

import app.databinding.AbstractPatientVisitsServiceFragmentV33Binding;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

public final class PatientVisitsClickListener implements View.OnClickListener {
    public PatientVisitsClickListener(PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }

    public final PatientVisitsServiceFragmentV33 fragment;

    @Override
    public final void onClick(View v) {
        Utils.hideKeyBoard(((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).textViewFourteen);
        ViewUtils.dismissPopup(fragment.autoCompleteViews);
    }
}
