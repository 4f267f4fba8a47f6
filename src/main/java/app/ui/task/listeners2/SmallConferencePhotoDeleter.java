/*
 * Long-pressing an image in the small conference grid opens a delete confirmation, but only while
 * the fragment's editable flag is set. The dialog's confirm callback is a
 * SmallConferencePhotoDeleteConfirm that holds the fragment and the pressed position.
 */
package app.ui.task.listeners2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

public final class SmallConferencePhotoDeleter implements ImageGridAdapter.OnImageLongClickListener {

    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public SmallConferencePhotoDeleter(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        HostSmallAcademicConferencesFragmentV2 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new SmallConferencePhotoDeleteConfirm(fragment, position);
            dialog.show();
        }
    }
}
