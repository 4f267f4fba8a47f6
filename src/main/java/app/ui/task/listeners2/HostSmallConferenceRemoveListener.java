/*
 * Removes one proof document from the small academic conference fragment's selectedDocs when the
 * delete dialog is confirmed, then refreshes proofAdapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;

public final class HostSmallConferenceRemoveListener implements DeleteImageDialog.DialogConfirmCallback {
    public final HostSmallAcademicConferencesFragmentV2 fragment;
    /**
     * Index into selectedDocs set when the dialog was created; it must still refer to the same
     * document on confirm.
     */
    public final int position;

    public HostSmallConferenceRemoveListener(HostSmallAcademicConferencesFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        HostSmallAcademicConferencesFragmentV2 f = fragment;
        int position = this.position;
        f.selectedDocs.remove(position);
        f.proofAdapter.notifyDataSetChanged();
    }
}
