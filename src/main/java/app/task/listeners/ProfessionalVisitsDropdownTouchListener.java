/*
 * Offers saved suggestions on autoCompleteTwo of the clinical visits form when a touch ends, using
 * the string looked up for textViewEight.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

/**
 * ClinicalProfessionalVisitsFragmentV33 触摸抬起时，按已填内容弹出下拉候选
 */
public final class ProfessionalVisitsDropdownTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragmentV33 fragment;

    public ProfessionalVisitsDropdownTouchListener(final ClinicalProfessionalVisitsFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        final ClinicalProfessionalVisitsFragmentV33 fragment = this.fragment;
        // Only the lift of the finger triggers the lookup, so one tap opens the list once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final String getPrefString = TaskUiUtils.getPrefString(fragment.dataBinding.textViewEight, "");
            // A null or empty lookup result leaves the field and its dropdown untouched.
            if (!TextUtils.isEmpty(getPrefString)) {
                app.util.ViewUtils.setSuggestions(fragment.dataBinding.autoCompleteTwo, getPrefString);
                fragment.dataBinding.autoCompleteTwo.showDropDown();
            }
        }
        // Returning false lets the view go on with its own touch handling, such as focus and
        // cursor placement.
        return false;
    }
}
