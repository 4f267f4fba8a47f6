/*
 * Handles a tap on an image's delete control in the small academic conference fragment by showing
 * a DeleteImageDialog for confirmation. Only an editable fragment shows the dialog, and confirming
 * hands the tapped position to HostSmallConferenceDeleteListener.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class HostSmallConferencePhotoClickListener implements ImageGridAdapter.OnImageDeleteListener {
    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallConferencePhotoClickListener(HostSmallAcademicConferencesFragmentV2 hostSmallAcademicConferencesFragmentV2) {
        this.fragment = hostSmallAcademicConferencesFragmentV2;
    }

    @Override
    public final void onImageDelete(int i) {
        HostSmallAcademicConferencesFragmentV2 hostSmallAcademicConferencesFragmentV2 = this.fragment;
        // A non-editable fragment ignores the tap entirely.
        if (hostSmallAcademicConferencesFragmentV2.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(hostSmallAcademicConferencesFragmentV2.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmListener = new HostSmallConferenceDeleteListener(hostSmallAcademicConferencesFragmentV2, i);
            deleteImageDialog.show();
        }
    }
}
