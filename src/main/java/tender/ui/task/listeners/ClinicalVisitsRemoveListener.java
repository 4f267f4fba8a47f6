/*
 * Confirm action of the delete-photo dialog in the professional visits form. It removes the
 * picture at the stored index and redraws the grid.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

public final class ClinicalVisitsRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;
    public final int position;

    public ClinicalVisitsRemoveListener(ClinicalProfessionalVisitsFragmentV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The index is fixed when the dialog is created, so it must still be within pictureList's
        // range when the user confirms.
        fragment.pictureList.remove(position);
        fragment.adapter.notifyDataSetChanged();
    }
}
