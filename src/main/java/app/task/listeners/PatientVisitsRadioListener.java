/*
 * Radio-group listener for the patient visits form. On any checked change it closes the dropdowns
 * of all views in fragment.autoCompleteViews, then hides the soft keyboard, so an open suggestion
 * list or keyboard does not linger over the next answer.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

import app.databinding.AbstractPatientVisitsServiceFragmentV33Binding;
import app.util.ViewUtils;

public final class PatientVisitsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PatientVisitsServiceFragmentV33 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        PatientVisitsServiceFragmentV33 fragment = this.fragment;
        // Runs on every change, whatever the selected id is.
        ViewUtils.dismissAll(fragment.autoCompleteViews);
        // radioGroupOne only supplies the view handed to the keyboard helper.
        Utils.hideKeyBoard(((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).radioGroupOne);
    }

    public PatientVisitsRadioListener(PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }
}
