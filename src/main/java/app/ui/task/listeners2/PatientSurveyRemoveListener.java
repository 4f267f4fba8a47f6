/*
 * Removes one photo from the patient survey fragment's photoList when the delete dialog is
 * confirmed, then refreshes photoAdapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import app.adapter.DeleteImageDialog;

public final class PatientSurveyRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final PatientQuestionnaireSurveyFragmentV2 fragment;
    /**
     * Index into photoList captured when the dialog opened; it must still match that photo when
     * confirmed.
     */
    public final int position;

    public PatientSurveyRemoveListener(PatientQuestionnaireSurveyFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        PatientQuestionnaireSurveyFragmentV2 f = fragment;
        int position = this.position;
        f.photoList.remove(position);
        f.photoAdapter.notifyDataSetChanged();
    }
}
