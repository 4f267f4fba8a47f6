/*
 * Handles a delete tap from an image grid on the clinical terminal maintenance screen. When the
 * fragment is editable, it asks for confirmation in a dialog and leaves the removal to a
 * RemoveTerminalCallback built with the tapped position.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

/** 临床终端维护 · 照片删除（可编辑时可删） */
public final class ClinicalTerminalPhotoDeleteRequest implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public ClinicalTerminalPhotoDeleteRequest(ClinicalTerminalMaintenanceFragmentV3 fragment) { this.fragment = fragment; }

    @Override
    public final void onImageDelete(int position) {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        // When the fragment is not editable, the tap is ignored and no dialog appears.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The callback is attached before show(), so a confirmation can never fire without it.
            dialog.callback = new RemoveTerminalCallback(fragment, position);
            dialog.show();
        }
    }
}
