/*
 * Runs when a delete-confirmation dialog is confirmed. It removes one attachment from the
 * doctor-questionnaire fragment at the position captured when the dialog was created.
 */
package app.ui.task.listeners2;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

public final class DoctorQuestionnaireDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final DoctorQuestionnaireInquiryFragmentV2 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        DoctorQuestionnaireInquiryFragmentV2 fragment = this.fragment;
        int i = this.position;
        // The int argument removes by index. The adapter is then told the whole data set changed,
        // so the grid redraws without that cell.
        fragment.attachmentPaths.remove(i);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }

    public DoctorQuestionnaireDeleteCallback(DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireInquiryFragmentV2, int i) {
        this.fragment = doctorQuestionnaireInquiryFragmentV2;
        this.position = i;
    }
}
