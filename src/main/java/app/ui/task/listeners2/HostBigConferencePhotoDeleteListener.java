/*
 * Long presses on a photo in the big academic conference fragment's grid open a delete
 * confirmation dialog, whose confirm callback receives the fragment and the pressed index.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class HostBigConferencePhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {

    public final HostBigAcademicConferencesFragmentV2 fragment;

    public HostBigConferencePhotoDeleteListener(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int index) {
        HostBigAcademicConferencesFragmentV2 target = this.fragment;
        // This fragment's edit flag is isEditable; when it is false the press does nothing.
        if (target.isEditable) {
            DeleteImageDialog dialog = new DeleteImageDialog(target.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new RemoveConferenceItemListener(target, index);
            dialog.show();
        }
    }
}
