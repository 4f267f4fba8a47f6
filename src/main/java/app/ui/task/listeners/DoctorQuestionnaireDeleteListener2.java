/*
 * Handles the image grid's delete action in the doctor questionnaire fragment: while isEditable is
 * set it asks for confirmation, and confirming runs DoctorQuestionnaireRemoveCallback for that
 * position.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 删除照片
 * */
public final class DoctorQuestionnaireDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {
    public final DoctorQuestionnaireInquiryFragment doctorQuestionnaireFragment;

    public DoctorQuestionnaireDeleteListener2(DoctorQuestionnaireInquiryFragment doctorQuestionnaireFragment) {
        this.doctorQuestionnaireFragment = doctorQuestionnaireFragment;
    }

    @Override
    public final void onImageDelete(int position) {
        DoctorQuestionnaireInquiryFragment fragment = doctorQuestionnaireFragment;
        // When isEditable is false the delete request is ignored and no dialog is shown.
        if (fragment.isEditable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // Removal is left to this callback, which is tied to the position when the dialog is
            // built.
            deleteImageDialog.confirmCallback = new DoctorQuestionnaireRemoveCallback(fragment, position);
            deleteImageDialog.show();
        }
    }
}
