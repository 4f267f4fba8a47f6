/*
 * Offers autocomplete suggestions in autoCompleteTwo of the patient visits form when the user
 * lifts a finger from it. The suggestions are seeded by the text already in textViewSix.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

import app.databinding.AbstractPatientVisitsServiceFragmentV33Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PatientVisitsSearchTouchListener implements View.OnTouchListener {
    public final PatientVisitsServiceFragmentV33 fragment;
    public PatientVisitsSearchTouchListener(final PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        final PatientVisitsServiceFragmentV33 fragment= this.fragment;
        // 松开时，若上一栏已有内容则填充并展开下拉提示
        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // Work is done only on finger-up, so each tap fills the list once. The
                            // empty default makes a missing value skip the dropdown.
                            final String text = TaskUiUtils.getPrefString(((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).textViewSix, "");
                            // If textViewSix is empty the dropdown is neither filled nor shown.
                            if (!TextUtils.isEmpty(text)) {
                                ViewUtils.fillSuggestions(((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).autoCompleteTwo, text);
                                ((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).autoCompleteTwo.showDropDown();
                            }
                        }
        // Returning false keeps the field's own touch handling, such as focus and cursor
        // placement.
        return false;
    }
}
