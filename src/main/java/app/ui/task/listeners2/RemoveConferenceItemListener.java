/*
 * Confirm callback for the academic conference delete dialog: drops the photoList entry at the
 * stored index and redraws photoAdapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * 弹窗确认删除的回调函数
 */
public final class RemoveConferenceItemListener implements DeleteImageDialog.DialogConfirmCallback {
    public final HostBigAcademicConferencesFragmentV2 fragment;
    /**
     * Index captured when the dialog was built.
     */
    public final int position;

    public RemoveConferenceItemListener(HostBigAcademicConferencesFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // 当用户点击确认按钮时，从列表中移除该图片并刷新适配器。
        this.fragment.photoList.remove(this.position);
        // Refreshing the whole adapter lets the tiles after the removed one take their new
        // indexes, each one lower.
        this.fragment.photoAdapter.notifyDataSetChanged();
    }
}
