/*
 * Runs when the user confirms a photo deletion on the big academic conference form. It removes the
 * photo entry at the position captured when the dialog was built, then tells the adapter to redraw
 * the grid.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;

public final class HostBigConferenceDeleteListener implements DeleteImageDialog.DialogConfirmCallback {
    public final HostBigAcademicConferencesFragmentV2 fragment;
    /**
     * Fixed at construction, so it must still index the same photo when onConfirm runs.
     */
    public final int position;

    public HostBigConferenceDeleteListener(HostBigAcademicConferencesFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        HostBigAcademicConferencesFragmentV2 fragment = this.fragment;
        int position = this.position;
        fragment.photoList.remove(position);
        // Without this notification the grid would keep showing the removed photo.
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
