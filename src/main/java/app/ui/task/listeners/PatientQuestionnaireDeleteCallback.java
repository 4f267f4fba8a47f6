/*
 * Long-press handler for the patient questionnaire image grid: when the fragment is editable it
 * opens a confirmation dialog whose confirm action, a PatientQuestionnaireRemoveItemCallback for
 * the pressed index, removes that image.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PatientQuestionnaireDeleteCallback
        implements ImageGridAdapter.OnImageLongClickListener {

    public final PatientQuestionnaireSurveyFragment fragment;

    @Override
    public final void onImageLongClick(int i) {
        PatientQuestionnaireSurveyFragment fragment = this.fragment;
        // When editable is false the long press is ignored and nothing is shown.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The index is bound now, when the dialog is created, not at confirm time.
            dialog.confirmCallback = new PatientQuestionnaireRemoveItemCallback(fragment, i);
            dialog.show();
        }
    }

    public PatientQuestionnaireDeleteCallback(PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }
}
