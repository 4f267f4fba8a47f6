/*
 * Deletes one confirmed photo from the inventory screen's photoPaths3 and redraws photoAdapter3.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * 库存信息采集 - 照片删除确认
 */
public final class HospitalInventoryPhotoDeleteConfirm
        implements DeleteImageDialog.DialogConfirmCallback {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;
    /**
     * Index into photoPaths3; an out-of-range value throws when onConfirm runs.
     */
    public final int position;

    public HospitalInventoryPhotoDeleteConfirm(HospitalInventoryDataCollectionFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        fragment.photoPaths3.remove(position);
        // The whole grid is rebound because every item after the removed one shifts down by one.
        fragment.photoAdapter3.notifyDataSetChanged();
    }
}
