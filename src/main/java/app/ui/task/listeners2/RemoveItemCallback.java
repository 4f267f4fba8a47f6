/*
 * Removes one row from the fragment's reportList when the user confirms in the delete dialog, then
 * has the attachment adapter redraw.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * 删除确认对话框的确认回调
 * 当用户确认删除操作时执行
 */
public final class RemoveItemCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;
    /**
     * The index is fixed when the dialog is built and nothing is removed unless onConfirm runs.
     */
    public final int position;

    public RemoveItemCallback(ClinicalTerminalMaintenanceFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        // 从列表中删除该项
        fragment.reportList.remove(position);
        // 刷新列表UI
        fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
