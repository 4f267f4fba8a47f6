/*
 * Asks for confirmation before a grid image is deleted in the terminal-maintenance form, and only
 * while the form is editable.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class ClinicalTerminalDeleteCallback implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalDeleteCallback(ClinicalTerminalMaintenanceFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onImageDelete(int position) {
        ClinicalTerminalMaintenanceFragment f = this.fragment;
        // When the form is not editable the tap is ignored and no dialog appears.
        if (f.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
            // The position is captured now; the removal itself happens only if the user confirms
            // in the dialog.
            dialog.confirmCallback = new TerminalItemRemovalCallback(f, position);
            dialog.show();
        }
    }
}
