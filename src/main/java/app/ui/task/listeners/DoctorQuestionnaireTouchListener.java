/*
 * Shows suggestions on the doctor questionnaire form when a touch ends. The text returned by
 * TaskUiUtils.getPrefString for dateText, with an empty default, is loaded into timeInput, and
 * timeInput's drop-down opens only when that text is not empty.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import app.databinding.DoctorQuestionnaireFragmentBinding;

public final class DoctorQuestionnaireTouchListener implements View.OnTouchListener {
    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorQuestionnaireTouchListener(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        // on finger up, offer suggestions for the entered keyword
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String s = app.helper.TaskUiUtils.getPrefString(((DoctorQuestionnaireFragmentBinding) fragment.dataBinding).dateText, "");
            // Empty text leaves timeInput untouched and keeps the drop-down closed.
            if (!TextUtils.isEmpty(s)) {
                app.util.ViewUtils.setSuggestions(((DoctorQuestionnaireFragmentBinding) fragment.dataBinding).timeInput, s);
                ((DoctorQuestionnaireFragmentBinding) fragment.dataBinding).timeInput.showDropDown();
            }
        }
        // Returning false lets the touched view go on handling the event normally.
        return false;
    }
}
