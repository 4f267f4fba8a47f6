/*
 * Deletes one photo of the professional-visit fragment when the delete dialog is confirmed, using
 * the position fixed at construction.
 */
package app.ui.task.listeners2;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

// 临床复访-删除确认回调2
public final class ClinicalVisitDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final int position;
    public final ClinicalProfessionalVisitsFragmentV2 visitFragment;

    @Override
    public final void onConfirm() {
        ClinicalProfessionalVisitsFragmentV2 fragment = this.visitFragment;
        // Removal is by index, so the position must still lie inside photoPaths at confirm time;
        // the full adapter refresh then redraws the grid.
        fragment.photoPaths.remove(this.position);
        fragment.photoAdapter.notifyDataSetChanged();
    }

    public ClinicalVisitDeleteCallback(ClinicalProfessionalVisitsFragmentV2 visitFragment, int position) {
        this.visitFragment = visitFragment;
        this.position = position;
    }
}
