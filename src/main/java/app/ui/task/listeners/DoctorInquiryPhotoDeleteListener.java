/*
 * On a long press in the doctor inquiry photo grid, opens a delete confirmation dialog whose
 * confirm action is a DoctorQuestionnaireDeleteListener bound to the fragment and the pressed
 * index.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

// Event handler for doctor inquiry photo deletion
public final class DoctorInquiryPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorInquiryPhotoDeleteListener(DoctorQuestionnaireInquiryFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onImageLongClick(int itemIndex) {
        final DoctorQuestionnaireInquiryFragment fragment1 = fragment;
        // While isEditable is false, the press is ignored and no dialog is built.
        if (fragment1.isEditable) {
            DeleteImageDialog deleteDialog = new DeleteImageDialog(fragment1.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The index is captured at the moment of the press. Nothing happens to the photos
            // unless the user confirms.
            deleteDialog.confirmCallback = new DoctorQuestionnaireDeleteListener(fragment1, itemIndex);
            deleteDialog.show();
        }
    }
}
