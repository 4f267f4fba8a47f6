/*
 * Confirm callback for deleting one photo. It removes the entry at the captured index from the
 * fragment's image list and refreshes the grid adapter.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import app.adapter.DeleteImageDialog;

public final class DoctorQuestionnaireDeleteListener implements DeleteImageDialog.DialogConfirmCallback {
    public final DoctorQuestionnaireInquiryFragment fragment;
    public final int position;

    public DoctorQuestionnaireDeleteListener(DoctorQuestionnaireInquiryFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        DoctorQuestionnaireInquiryFragment fragment = this.fragment;
        // The position must still be a valid index when the user confirms, since the list is not
        // checked here.
        fragment.imagePathList.remove(position);
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
