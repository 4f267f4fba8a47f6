/*
 * Runs when the user confirms a photo deletion on the small academic conference form. It drops the
 * entry at the position captured with the dialog from selectedPhotos and refreshes the image grid.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;

public final class HostSmallConferenceDeleteListener implements DeleteImageDialog.DialogConfirmCallback {
    public final HostSmallAcademicConferencesFragmentV2 fragment;
    /**
     * Set when the dialog is created, so it must still point at the same photo when confirmation
     * arrives.
     */
    public final int position;

    public HostSmallConferenceDeleteListener(HostSmallAcademicConferencesFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        HostSmallAcademicConferencesFragmentV2 fragment = this.fragment;
        int position = this.position;
        fragment.selectedPhotos.remove(position);
        // The adapter is told to redraw, so the grid stops showing the removed photo.
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
