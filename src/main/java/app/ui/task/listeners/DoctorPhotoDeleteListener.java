/*
 * Opens a delete-confirmation dialog when a photo in the doctor questionnaire grid is
 * long-pressed, but only on an editable form.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

public final class DoctorPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorPhotoDeleteListener(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        DoctorQuestionnaireInquiryFragment fragment = this.fragment;
        if (!fragment.isEditable) return;
        DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
        // The confirm callback is built with the long-pressed position, so the index is fixed at
        // the moment of the press.
        dialog.confirmCallback =new DoctorQuestionnaireRemoveListener(fragment,position);
        dialog.show();
    }
}
