package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * Asks for confirmation before removing the questionnaire photo at the given grid index.
 */
public final class DoctorPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    @Override
    public final void onImageDelete(int position) {
        // The dialog is offered only while editable is true. The index is handed to the callback,
        // which acts only on confirm.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new DoctorQuestionnaireDeleteCallback(fragment, position);
            deleteImageDialog.show();
        }
    }

    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorPhotoDeleteListener(DoctorQuestionnaireInquiryFragmentV2 fragment) {
        this.fragment = fragment;
    }


}
