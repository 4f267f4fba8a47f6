/*
 * On click, hides the soft keyboard via valueText5 and clears the patient visit fragment's
 * auto-complete views.
 */
package app.ui.listener;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

import app.util.ViewUtils;

public final class PatientKeyboardClickListener implements View.OnClickListener {
    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientKeyboardClickListener(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Utils.hideKeyBoard(fragment.dataBinding.valueText5);
        // This is the same list that the date picker listener passes to
        // TaskUiUtils.createDatePicker.
        ViewUtils.clearAutoCompleteViews(fragment.autoCompleteViews);
    }
}
