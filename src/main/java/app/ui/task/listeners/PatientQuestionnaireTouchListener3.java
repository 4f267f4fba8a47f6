/*
 * At the end of a touch, this looks up the string TaskUiUtils.getPrefString gives for the label3
 * binding and, when it is non-empty, sets it as input2's suggestions and shows the drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;
import app.util.ViewUtils;

public final class PatientQuestionnaireTouchListener3 implements View.OnTouchListener {
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientQuestionnaireTouchListener3(PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting only on the lift avoids reopening the list for every move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String linkText = TaskUiUtils.getPrefString(fragment.dataBinding.label3, "");
            if (!TextUtils.isEmpty(linkText)) {
                ViewUtils.setSuggestions(fragment.dataBinding.input2, linkText);
                fragment.dataBinding.input2.showDropDown();
            }
        }
        // The event is left unconsumed, so input2 still receives its usual focus and cursor
        // handling.
        return false;
    }
}
