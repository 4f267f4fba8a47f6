/*
 * Handles a long press on the inventory photo grid. Instead of deleting at once, it opens a
 * confirmation dialog and attaches HospitalInventoryDeleteCallback2 with the pressed position, so
 * removal happens only on confirm.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

/**
 * 库存采集照片删除监听器
 */
public final class InventoryPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {

    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public InventoryPhotoDeleteListener(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(final int position) {
        // A fragment that is not editable ignores long presses, which keeps its photos read-only.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new HospitalInventoryDeleteCallback2(fragment, position);
            deleteImageDialog.show();
        }
    }
}
