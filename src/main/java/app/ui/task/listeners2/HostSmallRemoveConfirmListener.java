/*
 * Removes one proof document from the small academic conference screen's selectedDocs when the
 * delete dialog is confirmed.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * [职责]: Handle confirm dialog for removing a photo.
 */
public final class HostSmallRemoveConfirmListener implements DeleteImageDialog.DialogConfirmCallback {

    public final HostSmallAcademicConferencesFragmentV2 fragment;
    /**
     * Index captured when the dialog was built. Later list changes would shift which item it
     * names.
     */
    public final int position;

    public HostSmallRemoveConfirmListener(HostSmallAcademicConferencesFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        HostSmallAcademicConferencesFragmentV2 f = fragment;
        int pos = position;
        f.selectedDocs.remove(pos);
        // A full refresh makes proofAdapter redraw without the removed entry.
        f.proofAdapter.notifyDataSetChanged();
    }
}
