/*
 * Removes the confirmed photo from the doctor questionnaire's imagePaths and refreshes the grid.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * 医师问卷 - 照片删除确认
 */
public final class DoctorInquiryPhotoDeleteConfirm
        implements DeleteImageDialog.DialogConfirmCallback {

    public final DoctorQuestionnaireInquiryFragmentV2 fragment;
    /**
     * Index into imagePaths taken when the dialog opened; it must still be in range when onConfirm
     * runs.
     */
    public final int position;

    public DoctorInquiryPhotoDeleteConfirm(DoctorQuestionnaireInquiryFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // An int argument selects List.remove by index, not by value.
        fragment.imagePaths.remove(position);
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
