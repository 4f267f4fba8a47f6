/*
 * Shows a date picker built by TaskUiUtils from the fragment's input views, attached to the child
 * fragment manager under the date_picker tag.
 */
package app.ui.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

public final class PatientQuestionnaireDatePickerListener implements View.OnClickListener {
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientQuestionnaireDatePickerListener(PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every click, so nothing is kept between taps.
        TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}
