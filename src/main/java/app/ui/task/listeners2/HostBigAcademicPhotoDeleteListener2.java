/*
 * Asks for confirmation before a photo is deleted from the big academic conference grid, and only
 * while the fragment's isEditable flag is set.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class HostBigAcademicPhotoDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {

    public final HostBigAcademicConferencesFragmentV2 fragment;

    public HostBigAcademicPhotoDeleteListener2(HostBigAcademicConferencesFragmentV2 hostBigAcademicConferencesFragmentV2) {
        this.fragment = hostBigAcademicConferencesFragmentV2;
    }

    @Override
    public final void onImageDelete(int position) {
        if (fragment.isEditable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The confirm handler gets the fragment and the tapped position. It is set before
            // show() so that it is in place before the user can answer.
            dialog.confirmCallback = new HostBigConferenceDeleteListener(fragment, position);
            dialog.show();
        }
    }
}
