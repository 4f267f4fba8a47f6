/*
 * Gives the first autocomplete field of the clinical hospital research form a touch listener. On
 * finger-up, it reads the string TaskUiUtils.getPrefString returns for textView2, and if that is
 * non-empty, loads it as suggestions into autoComplete5 and opens the dropdown.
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

public final class HospitalResearchFirstSearchTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragment fragment;

    // Event handler for the first autocomplete field's touch behavior
    public HospitalResearchFirstSearchTouchListener(ClinicalHospitalInformationResearchFragment fragment1) {
        fragment = fragment1;
    }

    // Shows suggestions when the user lifts a finger from the autocomplete field
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ClinicalHospitalInformationResearchFragment fragment1 = fragment;
        // A null fragment reference throws a NullPointerException here, before the event is
        // examined.
        Objects.requireNonNull(fragment1);
        // Down and move events are skipped, so the lookup runs at most once per gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String searchValue = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding) fragment1.dataBinding).textView2, "");
            // With an empty default and nothing stored, the string is empty and autoComplete5
            // keeps its dropdown closed.
            if (!TextUtils.isEmpty(searchValue)) {
                ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding) fragment1.dataBinding).autoComplete5, searchValue);
                ((ClinicalHospitalInformationResearchBinding) fragment1.dataBinding).autoComplete5.showDropDown();
            }
        }
        // Returning false does not consume the touch, so autoComplete5 still handles it normally,
        // such as focusing and placing the cursor.
        return false;
    }
}
