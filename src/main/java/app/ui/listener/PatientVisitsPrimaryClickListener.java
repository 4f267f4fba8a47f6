/*
 * Any click hides the keyboard through the patient-visits binding's inputOne and clears focus on
 * the fragment's autoCompleteViews. The clicked view itself is not used.
 */
package app.ui.listener;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

import app.databinding.PatientVisitsBinding;
import app.util.ViewUtils;

public final class PatientVisitsPrimaryClickListener implements View.OnClickListener {
    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientVisitsPrimaryClickListener(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PatientVisitsServiceFragmentV5 m_this = fragment;
        // This differs from the secondary listener only in the view passed to hideKeyBoard.
        Utils.hideKeyBoard(((PatientVisitsBinding) m_this.dataBinding).inputOne);
        ViewUtils.clearFocus(m_this.autoCompleteViews);
    }
}
