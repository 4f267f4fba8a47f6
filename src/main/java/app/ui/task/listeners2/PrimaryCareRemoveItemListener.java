/*
 * Confirm callback for the primary care delete dialog: removes one photoList entry by index and
 * refreshes photoAdapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * 弹窗确认删除的回调函数
 */
public final class PrimaryCareRemoveItemListener implements DeleteImageDialog.DialogConfirmCallback {
    public final PrimaryCareMaintenanceFragmentV2 fragment;
    /**
     * Index into photoList, fixed when the dialog was opened.
     */
    public final int position;

    public PrimaryCareRemoveItemListener(PrimaryCareMaintenanceFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // 当用户点击确认按钮时，从列表中移除该图片并刷新适配器。
        this.fragment.photoList.remove(this.position);
        // The full refresh rebinds the later tiles, whose indexes shift down by one; removing
        // index 1 of 4 moves items 2 and 3 to 1 and 2.
        this.fragment.photoAdapter.notifyDataSetChanged();
    }
}
