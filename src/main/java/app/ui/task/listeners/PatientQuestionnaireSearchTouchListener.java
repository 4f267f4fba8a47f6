/*
 * Shows suggestions on the patient questionnaire screen when a finger lifts. It reads the text of
 * label9, using an empty default. If that text is non-empty, it fills input4 with matching
 * suggestions and opens its drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PatientQuestionnaireSurveyBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

public final class PatientQuestionnaireSearchTouchListener implements View.OnTouchListener {
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientQuestionnaireSearchTouchListener(PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PatientQuestionnaireSurveyFragment fragment = this.fragment;
        // Only ACTION_UP starts the lookup, so one tap runs it once.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.textOf(((PatientQuestionnaireSurveyBinding) fragment.dataBinding).label9, "");
            if (!TextUtils.isEmpty(keyword)) {
                ViewUtils.setSuggestions(((PatientQuestionnaireSurveyBinding) fragment.dataBinding).input4, keyword);
                ((PatientQuestionnaireSurveyBinding) fragment.dataBinding).input4.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still runs its normal touch
        // handling.
        return false;
    }
}
