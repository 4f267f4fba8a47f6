/*
 * Removes the confirmed photo from the small conference screen's selectedPhotos and refreshes
 * imageAdapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;

/**
 * 小型会议 - 照片删除确认
 */
public final class SmallConferencePhotoDeleteConfirm
        implements DeleteImageDialog.DialogConfirmCallback {

    public final HostSmallAcademicConferencesFragmentV2 fragment;

    /**
     * Index into selectedPhotos recorded when the dialog opened; it must still be valid when
     * onConfirm runs.
     */
    public final int deletePosition;

    public SmallConferencePhotoDeleteConfirm(HostSmallAcademicConferencesFragmentV2 fragment,
                                             int deletePosition) {
        this.fragment = fragment;
        this.deletePosition = deletePosition;
    }

    @Override
    public void onConfirm() {
        fragment.selectedPhotos.remove(deletePosition);
        // A full refresh rebinds the items that shifted after the removed one.
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
