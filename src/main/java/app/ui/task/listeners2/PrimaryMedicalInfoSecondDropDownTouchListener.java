package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import app.databinding.PrimaryMedicalInformationSurveyBinding;

/**
 * Does the same as the first drop-down listener for the second field: when the finger lifts, the
 * string stored for textView22 becomes autoComplete11's suggestions and its list is opened.
 */
public final class PrimaryMedicalInfoSecondDropDownTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Reacting to ACTION_UP alone avoids reopening the list on every move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String str = app.helper.TaskUiUtils.getPrefString(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).textView22, "");
            // Nothing is shown when the lookup yields an empty string, the default passed in.
            if (!TextUtils.isEmpty(str)) {
                app.util.ViewUtils.setSuggestions(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete11, str);
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete11.showDropDown();
            }
        }
        // false keeps the normal touch handling of the view after this listener runs.
        return false;
    }

    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalInfoSecondDropDownTouchListener(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
