/*
 * Responds to a long press on the inventory photo grid by asking, in a DeleteImageDialog, whether
 * to delete that photo. It does this only while the screen is editable.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * [职责]: Handle photo long-click deletion on inventory photo grid.
 */
public final class HospitalInventoryPhotoDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryPhotoDeleteListener2(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(int position) {
        HospitalInventoryDataCollectionFragmentV2 f = fragment;
        // In read-only mode the long press is ignored.
        if (f.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
            // HospitalInventoryRemoveItemCallback receives the pressed position, so confirming
            // acts on that index.
            dialog.confirmCallback = new HospitalInventoryRemoveItemCallback(f, position);
            dialog.show();
        }
    }
}
