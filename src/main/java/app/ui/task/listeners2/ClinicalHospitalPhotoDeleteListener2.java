/*
 * Long presses on a photo in the clinical hospital research fragment's grid open a delete
 * confirmation dialog, but only while the fragment is editable.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class ClinicalHospitalPhotoDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {

    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalPhotoDeleteListener2(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int index) {
        ClinicalHospitalInformationResearchFragmentV2 target = this.fragment;
        if (target.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(target.getContext(), "是否要删除此照片？");
            // The index is captured at press time and handed to the confirm callback together with
            // the fragment, so the dialog needs neither of them.
            dialog.confirmCallback = new ClinicalHospitalRemoveListener(target, index);
            dialog.show();
        }
    }
}
