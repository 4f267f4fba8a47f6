/*
 * Lets the user delete a photo from the clinical-terminal grid, but only while the fragment's
 * editable flag is set; otherwise the delete event is ignored.
 */
package app.ui.task.listeners2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

public final class ClinicalTerminalDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    @Override
    public final void onImageDelete(int i) {
        ClinicalTerminalMaintenanceFragmentV2 fragment = this.fragment;
        if (fragment.editable) {
            // This listener changes nothing itself. It captures the tapped position in a
            // RemoveItemConfirmListener, which the dialog calls from its confirm action.
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new RemoveItemConfirmListener(fragment, i);
            deleteImageDialog.show();
        }
    }

    public ClinicalTerminalDeleteListener(ClinicalTerminalMaintenanceFragmentV2 clinicalTerminalMaintenanceFragmentV2) {
        this.fragment = clinicalTerminalMaintenanceFragmentV2;
    }
}
