/*
 * Handles the delete action on a terminal maintenance grid item by showing a confirmation dialog
 * while the fragment is editable. The dialog's confirm action is a
 * TerminalAlbumDeleteConfirmListener, which acts on photoPathList and photoAdapter.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

/**
 * Event handler for terminal maintenance photo deletion with confirmation dialog.
 */
public final class TerminalPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public TerminalPhotoDeleteListener(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(final int position) {
        ClinicalTerminalMaintenanceFragment frg = fragment;
        // When editable is false, the delete request is ignored and no dialog is created.
        if (frg.editable) {
            DeleteImageDialog deleteDialog = new DeleteImageDialog(frg.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The position is captured now and used only if the user confirms; cancelling leaves
            // the list unchanged.
            deleteDialog.confirmCallback = new TerminalAlbumDeleteConfirmListener(frg, position);
            deleteDialog.show();
        }
    }
}
