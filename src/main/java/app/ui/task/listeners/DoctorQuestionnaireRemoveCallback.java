/*
 * Runs when the user confirms deleting a questionnaire image: it removes the path at the captured
 * position from imagePathList and refreshes the grid adapter.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

public final class DoctorQuestionnaireRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final DoctorQuestionnaireInquiryFragment fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        DoctorQuestionnaireInquiryFragment fragment = this.fragment;
        int i = this.position;
        // The int argument selects List.remove(int), which removes by index, so position 0 drops
        // the first path.
        fragment.imagePathList.remove(i);
        // The whole grid is redrawn because items after the removed one shift down.
        fragment.imageAdapter.notifyDataSetChanged();
    }

    public DoctorQuestionnaireRemoveCallback(DoctorQuestionnaireInquiryFragment doctorQuestionnaireInquiryFragment, int i) {
        this.fragment = doctorQuestionnaireInquiryFragment;
        this.position = i;
    }
}
