/*
 * Runs when a delete-confirmation dialog is confirmed. It removes one attachment from the
 * large-conference fragment's attachmentList at the position captured at construction.
 */
package app.ui.task.listeners2;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

public final class HostBigConferenceDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final HostBigAcademicConferencesFragmentV2 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        HostBigAcademicConferencesFragmentV2 fragment = this.fragment;
        int i = this.position;
        // The int argument removes by index. The adapter is then told everything changed, so the
        // grid redraws without that cell.
        fragment.attachmentList.remove(i);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }

    public HostBigConferenceDeleteCallback(HostBigAcademicConferencesFragmentV2 hostBigAcademicConferencesFragmentV2, int i) {
        this.fragment = hostBigAcademicConferencesFragmentV2;
        this.position = i;
    }
}
