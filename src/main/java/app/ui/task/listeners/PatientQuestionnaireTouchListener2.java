/*
 * Once a touch on the view lifts, this reads label8's text and, if it is non-empty, loads it into
 * input3 as drop-down data and shows the suggestions. The touch is never consumed.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import app.databinding.PatientQuestionnaireSurveyBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PatientQuestionnaireTouchListener2 implements View.OnTouchListener {
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientQuestionnaireTouchListener2(PatientQuestionnaireSurveyFragment f) {
        this.fragment = f;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PatientQuestionnaireSurveyFragment f = this.fragment;
        // Other actions, such as ACTION_DOWN and ACTION_MOVE, pass through untouched.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String s = TaskUiUtils.getText(((PatientQuestionnaireSurveyBinding) f.dataBinding).label8, "");
            // Empty label text leaves the drop-down closed.
            if (!TextUtils.isEmpty(s)) {
                ViewUtils.setDropDownData(((PatientQuestionnaireSurveyBinding) f.dataBinding).input3, s);
                ((PatientQuestionnaireSurveyBinding) f.dataBinding).input3.showDropDown();
            }
        }
        // Returning false lets the view run its own touch handling as well.
        return false;
    }
}
