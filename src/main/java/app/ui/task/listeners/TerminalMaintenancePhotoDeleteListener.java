/*
 * Long-press handler for the terminal maintenance photo grid. While the fragment is editable, it
 * opens a confirmation DeleteImageDialog. TerminalPhotoDeleteConfirmListener, given the pressed
 * position, does the removal after the user confirms.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class TerminalMaintenancePhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public TerminalMaintenancePhotoDeleteListener(ClinicalTerminalMaintenanceFragment clinicalTerminalMaintenanceFragment) {
        this.fragment = clinicalTerminalMaintenanceFragment;
    }

    @Override
    public final void onImageLongClick(int i) {
        ClinicalTerminalMaintenanceFragment clinicalTerminalMaintenanceFragment = this.fragment;
        // Long presses on a non-editable fragment are ignored and open no dialog.
        if (clinicalTerminalMaintenanceFragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(clinicalTerminalMaintenanceFragment.getContext(), "是否要删除此照片？");
            // Position i is bound now, and the listener acts on it only after confirmation.
            deleteImageDialog.confirmCallback = new TerminalPhotoDeleteConfirmListener(clinicalTerminalMaintenanceFragment, i);
            deleteImageDialog.show();
        }
    }
}
