/*
 * When the finger lifts, gets a stored string for text2 and, if it is not empty, sets it as the
 * suggestions of dropdown1 and shows the list.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import app.databinding.PatientQuestionnaireSurveyBinding3;

public final class PatientSurveyDropDownTouchListener implements View.OnTouchListener {


    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientSurveyDropDownTouchListener(PatientQuestionnaireSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {


        // Down and move events are ignored, so the drop-down opens once per completed tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            String hosts = app.helper.TaskUiUtils.getPrefString(((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).text2, "");

            // An empty string, as with the "" default, skips both the suggestions and the
            // drop-down.
            if (!TextUtils.isEmpty(hosts)) {

                app.util.ViewUtils.setSuggestions(((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).dropdown1, hosts);

                ((PatientQuestionnaireSurveyBinding3) fragment.dataBinding).dropdown1.showDropDown();
            }
        }

        // false lets the view go on with its own touch handling after the drop-down opens.
        return false;
    }


}
