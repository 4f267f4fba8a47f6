/*
 * Confirm callback for the clinical terminal delete dialog: removes the reportList entry at the
 * stored index and refreshes attachmentAdapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * 弹窗确认删除的回调函数
 */
public final class RemoveItemConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;
    /**
     * Index into reportList, taken when the dialog was opened.
     */
    public final int position;

    public RemoveItemConfirmListener(ClinicalTerminalMaintenanceFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // 当用户点击确认按钮时，从列表中移除该图片并刷新适配器。
        this.fragment.reportList.remove(this.position);
        // A full refresh rebinds every item, so entries after the removed one show at their
        // shifted positions.
        this.fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
