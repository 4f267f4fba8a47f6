/*
 * Long-click handler for the primary care maintenance photo grid. In edit mode it opens a
 * confirmation dialog. The pressed position goes to PrimaryCarePhotoDeleteConfirmListener, which
 * runs only if the user confirms.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

public final class PrimaryCarePhotoDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    @Override
    public final void onImageLongClick(int position) {
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        // Outside edit mode a long press does nothing.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The position is fixed when the dialog is built, not when the user confirms.
            dialog.confirmCallback = new PrimaryCarePhotoDeleteConfirmListener(fragment, position);
            dialog.show();
        }
    }

    public PrimaryCarePhotoDeleteListener2(PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
