/*
 * Confirm callback for deleting one photo in the clinical terminal maintenance form. It removes
 * the path at the position captured when it was created, then refreshes the photo adapter.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

/**
 * 拜访任务-临床终端维护 照片删除确认的监听
 */
public final class ClinicalTerminalDeleteListener2 implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalTerminalMaintenanceFragment fragment;
    public final int position;

    public ClinicalTerminalDeleteListener2(ClinicalTerminalMaintenanceFragment obj, int i) {
        this.fragment = obj;
        this.position = i;
    }

    @Override
    public final void onConfirm() {
        ClinicalTerminalMaintenanceFragment fragment = this.fragment;
        int i = this.position;
        // The index is fixed at construction, so it must still be valid at confirm time;
        // remove(int) shifts later entries down by one.
        fragment.photoPathList.remove(i);
        // A full refresh also rebinds the entries that moved up after the removal.
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
