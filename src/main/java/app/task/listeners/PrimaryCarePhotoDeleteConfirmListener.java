/*
 * Deletes one photo from secondPhotoList after the user confirms, then refreshes
 * secondPhotoAdapter so the grid redraws.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import app.adapter.DeleteImageDialog;

/**
 * PrimaryCareMaintenanceFragmentV3
 * 确认后删除照片
 */
public final class PrimaryCarePhotoDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final PrimaryCareMaintenanceFragmentV3 fragment;
    public final int position;

    public PrimaryCarePhotoDeleteConfirmListener(final PrimaryCareMaintenanceFragmentV3 fragment, int position) {
        this.fragment = fragment;
        // The index is captured when the dialog is built, so it names the photo as the list stood
        // at that moment.
        this.position = position;
    }

    @Override
    public void onConfirm() {
        final PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        fragment.secondPhotoList.remove(this.position);
        fragment.secondPhotoAdapter.notifyDataSetChanged();
    }
}
