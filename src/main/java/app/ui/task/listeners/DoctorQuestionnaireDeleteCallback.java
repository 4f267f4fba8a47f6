/*
 * Confirms a delete from DeleteImageDialog by removing the image path at the stored position from
 * imagePathList2 and refreshing imageAdapter2.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import app.adapter.DeleteImageDialog;

public final class DoctorQuestionnaireDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {

    public final DoctorQuestionnaireInquiryFragment fragment;

    public final int position;

    public DoctorQuestionnaireDeleteCallback(DoctorQuestionnaireInquiryFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        DoctorQuestionnaireInquiryFragment fragment = this.fragment;
        int pos = position;
        // This remove is by index, so a position no longer in range throws
        // IndexOutOfBoundsException.
        fragment.imagePathList2.remove(pos);
        // A full refresh is needed because every later item shifts down by one.
        fragment.imageAdapter2.notifyDataSetChanged();
    }
}
