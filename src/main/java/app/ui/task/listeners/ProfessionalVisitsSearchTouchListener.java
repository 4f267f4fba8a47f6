/*
 * Touch listener for the clinical professional visits form. On finger-up, it reads the string
 * TaskUiUtils.getPrefString gives for tvLabel6, and when that is non-empty, sets it as suggestions
 * on inputFourth and opens the dropdown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalProfessionalVisitsBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import java.util.Objects;

public final class ProfessionalVisitsSearchTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragment fragment;

    // Handles touch events for the autocomplete field
    public ProfessionalVisitsSearchTouchListener(ClinicalProfessionalVisitsFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ClinicalProfessionalVisitsFragment fragment1 = fragment;
        // Throws a NullPointerException straight away if the fragment reference is null.
        Objects.requireNonNull(fragment1);
        // Only ACTION_UP triggers the work; down and move events return false at once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String query = TaskUiUtils.getPrefString(((ClinicalProfessionalVisitsBinding2) fragment1.dataBinding).tvLabel6, "");
            // No dropdown appears when the stored string, or the empty default, is empty.
            if (!TextUtils.isEmpty(query)) {
                ViewUtils.setSuggestions(((ClinicalProfessionalVisitsBinding2) fragment1.dataBinding).inputFourth, query);
                ((ClinicalProfessionalVisitsBinding2) fragment1.dataBinding).inputFourth.showDropDown();
            }
        }
        // Returning false means the listener does not consume the touch, so inputFourth still runs
        // its normal handling, such as focus.
        return false;
    }
}
