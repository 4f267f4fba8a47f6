/*
 * Shows suggestions on the doctor questionnaire screen when a finger lifts. It reads the text of
 * contentText, using an empty default. If that text is non-empty, it fills noteInput with matching
 * suggestions and opens its drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.DoctorQuestionnaireFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

public final class DoctorQuestionnaireSearchTouchListener implements View.OnTouchListener {
    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorQuestionnaireSearchTouchListener(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DoctorQuestionnaireInquiryFragment fragment = this.fragment;
        // Only ACTION_UP starts the lookup, so one tap runs it once rather than on every move.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.textOf(((DoctorQuestionnaireFragmentBinding) fragment.dataBinding).contentText, "");
            if (!TextUtils.isEmpty(keyword)) {
                ViewUtils.setSuggestions(((DoctorQuestionnaireFragmentBinding) fragment.dataBinding).noteInput, keyword);
                ((DoctorQuestionnaireFragmentBinding) fragment.dataBinding).noteInput.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
