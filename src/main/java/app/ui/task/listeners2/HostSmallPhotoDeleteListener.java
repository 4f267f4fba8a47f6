/*
 * Long-press handler for the small academic conference photo grid. When the fragment is editable,
 * it opens a delete confirmation dialog. The dialog's confirm callback is a
 * HostSmallConferenceRemoveListener bound to the fragment and the pressed position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class HostSmallPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallPhotoDeleteListener(HostSmallAcademicConferencesFragmentV2 hostSmallAcademicConferencesFragmentV2) {
        this.fragment = hostSmallAcademicConferencesFragmentV2;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageLongClickListener
    public final void onImageLongClick(int i2) {
        HostSmallAcademicConferencesFragmentV2 hostSmallAcademicConferencesFragmentV2 = this.fragment;
        // A non-editable fragment ignores long presses, so no dialog opens and no photo can be
        // removed.
        if (hostSmallAcademicConferencesFragmentV2.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(hostSmallAcademicConferencesFragmentV2.getContext(), "是否要删除此照片？");
            // The index is fixed when the dialog is built, so confirming removes the photo that
            // was pressed.
            deleteImageDialog.confirmCallback = new HostSmallConferenceRemoveListener(hostSmallAcademicConferencesFragmentV2, i2);
            deleteImageDialog.show();
        }
    }
}
