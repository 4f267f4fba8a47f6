/*
 * Handles delete requests reported through OnImageDeleteListener for the hospital inventory
 * fragment. Unlike the long-press path in HospitalInventoryPhotoDeleter, it confirms through
 * HospitalInventoryDeleteCallback, but the editable check and the dialog prompt are the same.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * Same flow as HospitalInventoryVideoDeleteListener, but confirms through
 * HospitalInventoryDeleteCallback.
 */
public final class HospitalInventoryPhotoDeleterB implements ImageGridAdapter.OnImageDeleteListener {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalInventoryPhotoDeleterB(HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3) {
        this.fragment = hospitalInventoryDataCollectionFragmentV3;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageDeleteListener
    public final void onImageDelete(int i) {
        HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3 = this.fragment;
        // Read-only fragments skip the dialog, so delete requests there have no effect.
        if (hospitalInventoryDataCollectionFragmentV3.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(hospitalInventoryDataCollectionFragmentV3.getContext(), "是否要删除此照片？");
            // The position is bound now and used by the callback only after the user confirms.
            deleteImageDialog.confirmCallback = new HospitalInventoryDeleteCallback(hospitalInventoryDataCollectionFragmentV3, i);
            deleteImageDialog.show();
        }
    }
}
