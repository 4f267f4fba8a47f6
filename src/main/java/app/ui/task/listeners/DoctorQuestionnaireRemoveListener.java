/*
 * Confirms deletion of one image from the doctor questionnaire by removing the entry at the
 * captured position from imagePathList2 and refreshing imageAdapter2.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import app.adapter.DeleteImageDialog;

public final class DoctorQuestionnaireRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final DoctorQuestionnaireInquiryFragment fragment;
    public final int position;

    public DoctorQuestionnaireRemoveListener(DoctorQuestionnaireInquiryFragment doctorQuestionnaireInquiryFragment, int i) {
        this.fragment = doctorQuestionnaireInquiryFragment;
        this.position = i;
    }

    @Override // app.adapter.DeleteImageDialog.DialogConfirmCallback
    public final void onConfirm() {
        DoctorQuestionnaireInquiryFragment doctorQuestionnaireInquiryFragment = this.fragment;
        int i = this.position;
        // position is a primitive int, so this calls remove by index rather than by value; it must
        // still be within imagePathList2 when the user confirms.
        doctorQuestionnaireInquiryFragment.imagePathList2.remove(i);
        doctorQuestionnaireInquiryFragment.imageAdapter2.notifyDataSetChanged();
    }
}
