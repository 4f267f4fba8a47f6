/*
 * Handles a tap on an image's delete control in the primary care fragment by showing a
 * DeleteImageDialog for confirmation. Only an editable fragment shows the dialog, and confirming
 * hands the tapped position to PrimaryCareRemoveListener.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PrimaryCarePhotoClickListener implements ImageGridAdapter.OnImageDeleteListener {
    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCarePhotoClickListener(PrimaryCareMaintenanceFragmentV2 primaryCareMaintenanceFragmentV2) {
        this.fragment = primaryCareMaintenanceFragmentV2;
    }

    @Override
    public final void onImageDelete(int i) {
        PrimaryCareMaintenanceFragmentV2 primaryCareMaintenanceFragmentV2 = this.fragment;
        // When editable is false nothing happens.
        if (primaryCareMaintenanceFragmentV2.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(primaryCareMaintenanceFragmentV2.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmListener = new PrimaryCareRemoveListener(primaryCareMaintenanceFragmentV2, i);
            deleteImageDialog.show();
        }
    }
}
