/*
 * Runs when the delete dialog is confirmed. It removes the photo at the stored position from
 * selectedPhotos and refreshes photoAdapter so the grid redraws without it.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

/**
 * 临床/医院移除照片回调
 */
public final class ClinicalHospitalRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {

    public final ClinicalHospitalInformationResearchFragmentV3 fragment;
    public final int position;

    public ClinicalHospitalRemoveCallback(ClinicalHospitalInformationResearchFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The position is fixed when the dialog is built, so any change to the list before
        // confirmation shifts which photo it points at.
        fragment.selectedPhotos.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
