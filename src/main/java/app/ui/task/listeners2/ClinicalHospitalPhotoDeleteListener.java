/*
 * Handles delete taps in the clinical hospital research photo grid. When the fragment is editable,
 * it asks for confirmation and hands the tapped position to ClinicalHospitalRemoveCallback.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 临床医院信息调研 - 照片删除监听器
 */
public final class ClinicalHospitalPhotoDeleteListener
        implements ImageGridAdapter.OnImageDeleteListener {

    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalPhotoDeleteListener(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageDelete(int adapterPosition) {
        // A read-only fragment ignores the tap without any feedback.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The adapter position is captured now and becomes the dialog's confirm callback.
            deleteImageDialog.confirmCallback = new ClinicalHospitalRemoveCallback(fragment, adapterPosition);
            deleteImageDialog.show();
        }
    }
}
