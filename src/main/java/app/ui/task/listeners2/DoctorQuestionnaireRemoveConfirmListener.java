/*
 * Removes one image from the doctor questionnaire screen once the user confirms a delete dialog.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * [职责]: Handle confirm dialog for removing an image.
 */
public final class DoctorQuestionnaireRemoveConfirmListener implements DeleteImageDialog.DialogConfirmCallback {

    public final DoctorQuestionnaireInquiryFragmentV2 fragment;
    /**
     * Index captured when the dialog was built. The list must not change before confirmation, or
     * another item is removed.
     */
    public final int position;

    public DoctorQuestionnaireRemoveConfirmListener(DoctorQuestionnaireInquiryFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        DoctorQuestionnaireInquiryFragmentV2 f = fragment;
        int pos = position;
        // The adapter is told the whole data set changed so the grid redraws without the removed
        // image.
        f.imagePaths.remove(pos);
        f.imageAdapter.notifyDataSetChanged();
    }
}
