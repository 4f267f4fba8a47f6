/*
 * When a delete is tapped in an image grid of the hospital inventory fragment, asks for
 * confirmation and gives the tapped index to InventoryDeleteConfirmListener, which runs only if
 * the user confirms.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * Same flow as HospitalInventoryPhotoDeleterB, but confirms through
 * InventoryDeleteConfirmListener.
 */
public final class HospitalInventoryVideoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    /**
     * The fragment whose editable flag and context each tap reads.
     */
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalInventoryVideoDeleteListener(HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3) {
        this.fragment = hospitalInventoryDataCollectionFragmentV3;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageDeleteListener
    public final void onImageDelete(int i) {
        HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3 = this.fragment;
        // When the fragment is not editable, the delete tap is ignored and no dialog appears.
        if (hospitalInventoryDataCollectionFragmentV3.editable) {
            // A new dialog is built on each tap, so each one carries its own index.
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(hospitalInventoryDataCollectionFragmentV3.getContext(), "是否要删除此照片？");
            // Index i is captured when the dialog is built and used only on confirmation.
            deleteImageDialog.confirmCallback = new InventoryDeleteConfirmListener(hospitalInventoryDataCollectionFragmentV3, i);
            // show() returns before the user chooses, and this method does nothing further.
            deleteImageDialog.show();
        }
    }
}
