/*
 * Shows a delete confirmation for a tapped photo in the small academic conference grid, but only
 * while the fragment's editable flag is set. Otherwise the tap does nothing.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class HostSmallAcademicPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {

    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallAcademicPhotoDeleteListener(HostSmallAcademicConferencesFragmentV2 hostSmallAcademicConferencesFragmentV2) {
        this.fragment = hostSmallAcademicConferencesFragmentV2;
    }

    @Override
    public final void onImageDelete(int position) {
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The confirm handler is built with the fragment and the tapped position and is
            // attached before the dialog is shown.
            dialog.confirmCallback = new HostSmallRemoveConfirmListener(fragment, position);
            dialog.show();
        }
    }
}
