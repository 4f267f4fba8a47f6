/*
 * Shows autocomplete suggestions for the hospital search field when the user lifts a finger on it.
 * On that event it gets a string from TaskUiUtils.getPrefString for textView19, with an empty
 * default. Only if that string is non-empty does it load it into autoComplete8 with
 * ViewUtils.setSuggestions and open the drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

import java.util.Objects;

public final class ClinicalHospitalSearchTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ClinicalHospitalInformationResearchFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the finger-up event acts, so one tap opens the list once rather than on every move
        // event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).textView19, "");
            if (!TextUtils.isEmpty(prefString)) {
                app.util.ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete8, prefString);
                ((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete8.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still gets its normal touch
        // handling, such as focus and cursor placement.
        return false;
    }

    public ClinicalHospitalSearchTouchListener(ClinicalHospitalInformationResearchFragment clinicalHospitalInformationResearchFragment) {
        this.fragment = clinicalHospitalInformationResearchFragment;
    }
}
