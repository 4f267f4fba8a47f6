/*
 * Gives the second autocomplete field of the clinical hospital research form its finger-up
 * behavior. It uses the string from TaskUiUtils.getPrefString for textView17 as the suggestion
 * source for autoComplete6, opening the dropdown only when that string is non-empty.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

import java.util.Objects;

/**
 * Touch interaction handler for Hospital research autocomplete behavior
 */
public final class HospitalResearchSecondSearchTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragment fragment;

    public HospitalResearchSecondSearchTouchListener(ClinicalHospitalInformationResearchFragment fragment1) {
        this.fragment = fragment1;
    }

    /**
     * Shows dropdown suggestions when the user lifts a finger from the search input
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ClinicalHospitalInformationResearchFragment fragment1 = this.fragment;
        // Throws NullPointerException immediately if the fragment reference is null.
        Objects.requireNonNull(fragment1);
        // Only the finger-up action triggers the lookup; the other actions return false untouched.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String query = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding) fragment1.dataBinding).textView17, "");
            // Both an empty stored value and the empty default skip the suggestions, and the
            // dropdown stays closed.
            if (!TextUtils.isEmpty(query)) {
                ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding) fragment1.dataBinding).autoComplete6, query);
                ((ClinicalHospitalInformationResearchBinding) fragment1.dataBinding).autoComplete6.showDropDown();
            }
        }
        // Returning false means the listener does not consume the event, so the field's own touch
        // handling still runs.
        return false;
    }
}
