/*
 * When a finger lifts from the autoComplete3 input, this reads a string with getPrefString for the
 * textView5 view. A non-empty result becomes the input's suggestions, and the drop-down is shown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PrimaryMedicalInformationSurveyBinding;

import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import java.util.Objects;

/**
 * @ClassName PrimaryMedicalInformationSurveyTouchListener
 * @Description 基层医疗信息调研
 */
public final class PrimaryMedicalInformationSurveyTouchListener implements View.OnTouchListener {

    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalInformationSurveyTouchListener(PrimaryMedicalInformationSurveyFragmentV2 fragment) {this.fragment = fragment;}

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PrimaryMedicalInformationSurveyFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the release of a touch triggers the lookup, so the list opens once per tap.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String questionThree = app.helper.TaskUiUtils.getPrefString(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).textView5, "");
            if (!TextUtils.isEmpty(questionThree)) {
                app.util.ViewUtils.setSuggestions(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete3, questionThree);
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete3.showDropDown();
            }
        }
        // Returning false lets the input go on handling the same touch in its normal way.
        return false;
    }
}
