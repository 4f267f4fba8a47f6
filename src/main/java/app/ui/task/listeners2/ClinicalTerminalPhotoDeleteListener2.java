/*
 * Long-press handler for the clinical terminal photo grid. On an editable fragment it opens a
 * delete confirmation dialog for the pressed photo. The dialog's confirm callback is a
 * ClinicalTerminalRemoveListener bound to the fragment and that position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class ClinicalTerminalPhotoDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalPhotoDeleteListener2(ClinicalTerminalMaintenanceFragmentV2 clinicalTerminalMaintenanceFragmentV2) {
        this.fragment = clinicalTerminalMaintenanceFragmentV2;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageLongClickListener
    public final void onImageLongClick(int i2) {
        ClinicalTerminalMaintenanceFragmentV2 clinicalTerminalMaintenanceFragmentV2 = this.fragment;
        // When editable is false, a long press does nothing and no dialog appears.
        if (clinicalTerminalMaintenanceFragmentV2.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(clinicalTerminalMaintenanceFragmentV2.getContext(), "是否要删除此照片？");
            // The position is captured now, so confirming acts on the index that was long-pressed.
            deleteImageDialog.confirmCallback = new ClinicalTerminalRemoveListener(clinicalTerminalMaintenanceFragmentV2, i2);
            deleteImageDialog.show();
        }
    }
}
