/*
 * When a touch on the patient questionnaire field is released, reads a stored string tied to the
 * text3 view via TaskUiUtils.getPrefString. If the string is non-empty, it becomes the item source
 * of dropdown2 and the dropdown is shown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import app.util.ViewUtils;

/**
 * 触摸的监听
 */

public final class PatientQuestionnaireTouchListener2 implements View.OnTouchListener {

    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientQuestionnaireTouchListener2(PatientQuestionnaireSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The press and move events are ignored, so the dropdown opens once per completed tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(fragment.dataBinding.text3, "");
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setDropdownAdapter(fragment.dataBinding.dropdown2, prefString);
                fragment.dataBinding.dropdown2.showDropDown();
            }
        }
        // The touch is not consumed, so the field's normal focus and editing behaviour continues
        // after the dropdown opens.
        return false;
    }

}
