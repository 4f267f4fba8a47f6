/*
 * Deletes one attachment from a large academic conference fragment by position once the user
 * confirms, then makes attachmentAdapter redraw.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;

public final class HostBigConferenceDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final HostBigAcademicConferencesFragmentV2 fragment;
    public final int position;

    public HostBigConferenceDeleteConfirmListener(HostBigAcademicConferencesFragmentV2 hostBigAcademicConferencesFragmentV2, int i) {
        this.fragment = hostBigAcademicConferencesFragmentV2;
        this.position = i;
    }

    @Override
    public final void onConfirm() {
        HostBigAcademicConferencesFragmentV2 hostBigAcademicConferencesFragmentV2 = this.fragment;
        int i = this.position;
        // Entries after the removed position move up one place, so other positions captured
        // earlier no longer point to the same items.
        hostBigAcademicConferencesFragmentV2.attachmentList.remove(i);
        hostBigAcademicConferencesFragmentV2.attachmentAdapter.notifyDataSetChanged();
    }
}
