/*
 * On a delete tap in the primary care photo grid, opens a confirmation dialog while the fragment
 * is editable. The removal is left to a PrimaryCareRemoveItemCallback built with the index.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PrimaryCarePhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {

    @Override
    public final void onImageDelete(int index) {
        // A fragment that is not editable ignores the tap.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new PrimaryCareRemoveItemCallback(fragment, index);
            deleteImageDialog.show();
        }
    }

    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCarePhotoDeleteListener(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
