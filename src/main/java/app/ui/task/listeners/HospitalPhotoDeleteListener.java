/*
 * Long-press handler for the hospital inventory photo grid. It opens a DeleteImageDialog, and
 * confirming it passes the pressed index to HospitalInventoryDeleteCallback.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

public final class HospitalPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {

    public final HospitalInventoryDataCollectionFragment fragment;

    @Override
    public final void onImageLongClick(int i) {
        HospitalInventoryDataCollectionFragment fragment = this.fragment;
        // When editable is false the long press does nothing, so photos shown read-only cannot be
        // deleted.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The callback is set before show() so it is already in place when the user confirms.
            deleteImageDialog.confirmCallback = new HospitalInventoryDeleteCallback(fragment, i);
            deleteImageDialog.show();
        }
    }

    public HospitalPhotoDeleteListener(
            HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }
}
