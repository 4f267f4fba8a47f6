/*
 * When the delete dialog is confirmed, removes one selected photo on the clinical hospital
 * research screen and then refreshes the grid.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

public final class RemoveItemCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;
    public final int position;

    public RemoveItemCallback(ClinicalHospitalInformationResearchFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalHospitalInformationResearchFragmentV3 fragment = this.fragment;
        int position = this.position;
        // Removes by index, so a position outside the list throws IndexOutOfBoundsException; for
        // example, with two photos, position 1 removes the second.
        fragment.selectedPhotos.remove(position);
        // Without this notify call, the grid would keep showing the removed photo.
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
