/*
 * Long-press handler for the hospital inventory photo grid. In an editable fragment, it shows a
 * delete confirmation and gives HospitalInventoryDeleteListener the pressed position. When the
 * fragment is not editable, it does nothing.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class HospitalInventoryPhotoDeleter implements ImageGridAdapter.OnImageLongClickListener {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalInventoryPhotoDeleter(HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3) {
        this.fragment = hospitalInventoryDataCollectionFragmentV3;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageLongClickListener
    public final void onImageLongClick(int i) {
        HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3 = this.fragment;
        if (hospitalInventoryDataCollectionFragmentV3.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(hospitalInventoryDataCollectionFragmentV3.getContext(), "是否要删除此照片？");
            // Nothing is removed here. Removal is left to this callback, which the dialog runs on
            // confirmation with the position bound now.
            deleteImageDialog.confirmCallback = new HospitalInventoryDeleteListener(hospitalInventoryDataCollectionFragmentV3, i);
            deleteImageDialog.show();
        }
    }
}
