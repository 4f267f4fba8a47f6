/*
 * Handles a tap on an image's delete control in the hospital inventory fragment by showing a
 * DeleteImageDialog for confirmation. Only an editable fragment shows the dialog, and confirming
 * hands the tapped position to HospitalInventoryPhotoDeleteConfirm.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class HospitalInventoryPhotoClickListener implements ImageGridAdapter.OnImageDeleteListener {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryPhotoClickListener(HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2) {
        this.fragment = hospitalInventoryDataCollectionFragmentV2;
    }

    @Override
    public final void onImageDelete(int i) {
        HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2 = this.fragment;
        // When editable is false the tap is ignored, and no dialog or removal follows.
        if (hospitalInventoryDataCollectionFragmentV2.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(hospitalInventoryDataCollectionFragmentV2.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmListener = new HospitalInventoryPhotoDeleteConfirm(hospitalInventoryDataCollectionFragmentV2, i);
            deleteImageDialog.show();
        }
    }
}
