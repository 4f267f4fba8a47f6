/*
 * When a delete dialog is confirmed, removes the photo at a fixed position from the fragment's
 * photoPaths and refreshes the whole image grid.
 */
package app.ui.listener;

import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.adapter.DeleteImageDialog;

public final class PhotoRemoveAtPositionListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;
    /**
     * This index is captured when the dialog is set up, so it must still be valid when the user
     * confirms. An out-of-range value makes remove throw.
     */
    public final int position;

    public PhotoRemoveAtPositionListener(ClinicalProfessionalVisitsFragmentV5 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalProfessionalVisitsFragmentV5 self = fragment;
        int index = position;
        self.photoPaths.remove(index);
        self.imageAdapter.notifyDataSetChanged();
    }
}
