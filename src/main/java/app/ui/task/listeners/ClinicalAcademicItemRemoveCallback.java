package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

import app.adapter.DeleteImageDialog;

/**
 * 临床学术信息传递任务 — 照片删除确认回调。
 *
 * <p>对话框确认后移除 {@code photoPaths} 中对应位置的记录并通知适配器刷新。</p>
 */
public final class ClinicalAcademicItemRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {

    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public final int position;

    public ClinicalAcademicItemRemoveCallback(
            ClinicalAcademicInformationDisseminationFragment2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * position must still be a valid index into selectImgs when the user confirms.
     */
    @Override
    public void onConfirm() {
        ClinicalAcademicInformationDisseminationFragment2 f = fragment;
        int pos = position;
        f.selectImgs.remove(pos);
        // A full refresh is used because every later item shifts down one index after removal.
        f.imageGridAdapter.notifyDataSetChanged();
    }
}
