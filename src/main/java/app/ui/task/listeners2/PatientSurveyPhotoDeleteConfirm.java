/*
 * Drops a confirmed attachment from the patient survey's attachmentList and refreshes
 * attachmentAdapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * 患者调查 - 附件删除确认
 */
public final class PatientSurveyPhotoDeleteConfirm
        implements DeleteImageDialog.DialogConfirmCallback {

    public final PatientQuestionnaireSurveyFragmentV2 fragment;
    /**
     * Index fixed when the dialog opened; it must still point at the intended entry when onConfirm
     * runs.
     */
    public final int deletePosition;

    public PatientSurveyPhotoDeleteConfirm(PatientQuestionnaireSurveyFragmentV2 fragment, int deletePosition) {
        this.fragment = fragment;
        this.deletePosition = deletePosition;
    }

    @Override
    public void onConfirm() {
        fragment.attachmentList.remove(deletePosition);
        // A full refresh rebinds the entries that shifted after the removal.
        fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
