/*
 * On a long press of a grid image, asks the user to confirm deleting that photo ("是否要删除此照片？"). The
 * dialog appears only while the clinical research fragment is editable. RemoveItemCallback
 * receives the fragment and the pressed position to act on confirm.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class ClinicalDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    @Override
    public final void onImageLongClick(final int i) {
        ClinicalHospitalInformationResearchFragmentV3 fragment = this.fragment;
        // When the fragment is not editable, a long press does nothing.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new RemoveItemCallback(fragment, i);
            deleteImageDialog.show();
        }
    }

    public ClinicalDeleteListener(ClinicalHospitalInformationResearchFragmentV3 clinicalHospitalInformationResearchFragmentV3) {
        this.fragment = clinicalHospitalInformationResearchFragmentV3;
    }
}
