/*
 * On finger lift in the patient questionnaire form, reads label2's text and, when it is non-empty,
 * loads suggestions for it into input1 and opens input1's dropdown. label2 is the same label the
 * survey observer uses as the key for input1's value.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.util.ViewUtils;
import app.databinding.PatientQuestionnaireSurveyBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import java.util.Objects;

public final class PatientQuestionnaireTouchListener implements View.OnTouchListener {
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientQuestionnaireTouchListener(PatientQuestionnaireSurveyFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        PatientQuestionnaireSurveyFragment fragment = this.fragment;
        // Throws NullPointerException at once if the listener holds no fragment.
        Objects.requireNonNull(fragment);
        // 抬起时按输入内容弹出下拉
        if (e.getAction() == MotionEvent.ACTION_UP) {
            // A blank label2 produces an empty key, so the isEmpty check leaves the dropdown
            // closed.
            String key = TaskUiUtils.readText(((PatientQuestionnaireSurveyBinding)fragment.dataBinding).label2, "");
            if (!TextUtils.isEmpty(key)) {
                ViewUtils.setSuggestions(((PatientQuestionnaireSurveyBinding)fragment.dataBinding).input1, key);
                ((PatientQuestionnaireSurveyBinding)fragment.dataBinding).input1.showDropDown();
            }
        }
        // Returning false lets input1 and label2 go on with their usual touch handling.
        return false;
    }
}
