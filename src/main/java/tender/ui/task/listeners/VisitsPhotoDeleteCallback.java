/*
 * When the delete dialog is confirmed, removes the picture at the captured index from the
 * fragment's pictureList and refreshes its adapter so the grid redraws without it.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

public final class VisitsPhotoDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;
    public final int position;

    public VisitsPhotoDeleteCallback(ClinicalProfessionalVisitsFragmentV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalProfessionalVisitsFragmentV4 fragment = this.fragment;
        int pos = this.position;
        // Removal is by index, and a position at or past the list end throws.
        fragment.pictureList.remove(pos);
        fragment.adapter.notifyDataSetChanged();
    }
}
