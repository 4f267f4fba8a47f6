/*
 * Confirmation callback for deleting one photo from the hospital research form. On confirm it
 * drops the entry at the stored position from the fragment's selectedPhotos and refreshes
 * photoAdapter so the grid redraws.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.adapter.DeleteImageDialog.DialogConfirmCallback;

public final class ClinicalHospitalRemoveListener implements DialogConfirmCallback {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;
    public final int position;

    public ClinicalHospitalRemoveListener(ClinicalHospitalInformationResearchFragmentV2 fragment, int p) {
        this.fragment = fragment;
        this.position = p;
    }

    @Override
    public final void onConfirm() {
        ClinicalHospitalInformationResearchFragmentV2 fragment = this.fragment;
        int position = this.position;
        // The index was fixed when the dialog opened, so it must still be in range when the user
        // confirms.
        fragment.selectedPhotos.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
