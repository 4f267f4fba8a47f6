/*
 * Click handler for the patient visits fragment. It hides the soft keyboard through textViewFive,
 * then clears focus from the fragment's autoCompleteViews.
 */
package app.task.listeners;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

import app.databinding.AbstractPatientVisitsServiceFragmentV33Binding;

public final class PatientVisitsKeyboardHider implements View.OnClickListener {
    public final PatientVisitsServiceFragmentV33 fragment;

    public PatientVisitsKeyboardHider(PatientVisitsServiceFragmentV33 patientVisitsServiceFragmentV33) {
        this.fragment = patientVisitsServiceFragmentV33;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PatientVisitsServiceFragmentV33 patientVisitsServiceFragmentV33 = this.fragment;
        // The clicked view is not used. textViewFive is the view handed to hideKeyBoard whatever
        // was clicked.
        Utils.hideKeyBoard(((AbstractPatientVisitsServiceFragmentV33Binding) patientVisitsServiceFragmentV33.dataBinding).textViewFive);
        app.util.ViewUtils.clearFocus(patientVisitsServiceFragmentV33.autoCompleteViews);
    }
}
