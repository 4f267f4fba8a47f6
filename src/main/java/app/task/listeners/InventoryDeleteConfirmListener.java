/*
 * Removes one picked video once the user confirms deletion, then refreshes the video grid adapter.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

/**
 * HospitalInventoryDataCollectionFragmentV3
 * 删除视频项
 */
public final class InventoryDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final HospitalInventoryDataCollectionFragmentV3 ctx;
    public final int index;

    public InventoryDeleteConfirmListener(HospitalInventoryDataCollectionFragmentV3 ctx, int position) {
        this.ctx = ctx;
        // The position is fixed when the listener is created, so it refers to pickedVideos as the
        // list stood when the dialog was opened.
        this.index = position;
    }

    @Override
    public void onConfirm() {
        HospitalInventoryDataCollectionFragmentV3 self = this.ctx;
        self.pickedVideos.remove(this.index);
        self.videoAdapter.notifyDataSetChanged();
    }
}
