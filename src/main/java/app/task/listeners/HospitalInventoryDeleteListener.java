/*
 * Confirm callback for the hospital inventory delete-photo dialog. It removes the photo at the
 * index captured at construction from pickedPhotos, then redraws the grid.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

/**
 * @Description: 医院库存数据采集-DeleteImageDialog.DialogConfirmCallback接口的实现类
 */
public final class HospitalInventoryDeleteListener implements DeleteImageDialog.DialogConfirmCallback {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;
    public final int position;

    public HospitalInventoryDeleteListener(HospitalInventoryDataCollectionFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        int position = this.position;
        // This removes by index, not by value. The list must not have shifted since the dialog
        // opened, or a different photo is removed.
        fragment.pickedPhotos.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
