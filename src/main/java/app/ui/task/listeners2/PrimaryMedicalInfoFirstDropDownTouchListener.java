package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import app.databinding.PrimaryMedicalInformationSurveyBinding;

/**
 * When the finger lifts, gets the stored string for textView21 and, if it is non-empty, fills
 * autoComplete10's suggestions from it and opens the drop-down.
 */
public final class PrimaryMedicalInfoFirstDropDownTouchListener implements View.OnTouchListener {
    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalInfoFirstDropDownTouchListener(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the release of a tap triggers the lookup; the down and move events pass straight
        // through.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String area = app.helper.TaskUiUtils.getPrefString(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).textView21, "");
            // An empty value, such as the "" default, leaves autoComplete10 untouched.
            if (!TextUtils.isEmpty(area)) {
                app.util.ViewUtils.setSuggestions(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete10, area);
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete10.showDropDown();
            }
        }
        // The event is never consumed, so autoComplete10 still gets focus and typing as usual.
        return false;
    }
}
