/*
 * Delete handler for the hospital inventory photo grid. When the fragment is editable, it shows a
 * confirmation DeleteImageDialog with an InventoryItemRemovalCallback holding the tapped position,
 * which acts only if the user confirms.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class HospitalInventoryPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryPhotoDeleteListener(HospitalInventoryDataCollectionFragment hospitalInventoryDataCollectionFragment) {
        this.fragment = hospitalInventoryDataCollectionFragment;
    }

    @Override
    public final void onImageDelete(int i) {
        HospitalInventoryDataCollectionFragment hospitalInventoryDataCollectionFragment = this.fragment;
        // A non-editable fragment ignores the delete request entirely and shows no dialog.
        if (hospitalInventoryDataCollectionFragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(hospitalInventoryDataCollectionFragment.getContext(), "是否要删除此照片？");
            // Position i is fixed here, so the callback works on the index that was tapped when
            // the dialog opened.
            deleteImageDialog.confirmCallback = new InventoryItemRemovalCallback(hospitalInventoryDataCollectionFragment, i);
            deleteImageDialog.show();
        }
    }
}
