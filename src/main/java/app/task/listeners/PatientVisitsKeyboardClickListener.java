/*
 * Hides the soft keyboard and clears focus from the visit form's autocomplete fields when the
 * bound view is clicked.
 */
package app.task.listeners;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

/**
 * PatientVisitsServiceFragmentV33 点击时隐藏软键盘
 */
public final class PatientVisitsKeyboardClickListener implements View.OnClickListener {
    public final PatientVisitsServiceFragmentV33 fragment;

    public PatientVisitsKeyboardClickListener(final PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View content) {
        final PatientVisitsServiceFragmentV33 fragment = this.fragment;
        // textViewSixteen is the view handed to hideKeyBoard. The clicked view itself is not used.
        Utils.hideKeyBoard(fragment.dataBinding.textViewSixteen);
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);
    }
}
