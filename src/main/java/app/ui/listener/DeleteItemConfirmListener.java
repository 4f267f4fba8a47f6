/*
 * Removes one photo path from the clinical visit fragment when a delete dialog is confirmed, then
 * refreshes the image adapter.
 */
package app.ui.listener;

import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.adapter.DeleteImageDialog.DialogConfirmCallback;

public final class DeleteItemConfirmListener implements DialogConfirmCallback {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;
    /**
     * This is the index into fragment.photoPaths captured when the dialog was built. It must still
     * be in range when the user confirms.
     */
    public final int position;

    public DeleteItemConfirmListener(ClinicalProfessionalVisitsFragmentV5 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        fragment.photoPaths.remove(position);
        // A full refresh lets the items after the removed one redraw at their shifted positions.
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
