/*
 * Handles a delete tap on a photo in the clinical terminal maintenance grid by showing a
 * confirmation dialog. The tapped position goes to ClinicalTerminalRemoveListener, which runs only
 * when the user confirms.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

public final class ClinicalTerminalPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    @Override
    public final void onImageDelete(int position) {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        // Taps in read-only mode do nothing, so saved photos cannot be removed there.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The position is captured when the dialog is created, not when the user confirms.
            dialog.confirmCallback = new ClinicalTerminalRemoveListener(fragment, position);
            dialog.show();
        }
    }

    public ClinicalTerminalPhotoDeleteListener(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
