/*
 * Reacts to a delete request on a photo in the clinical fragment's grid. Only while the fragment
 * is editable does it open a confirmation dialog. That dialog's confirm callback is a
 * PhotoRemoveConfirmListener holding the fragment and the photo's position, so the photo is
 * removed only once the user confirms.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;

/**
 * 删除回调接口
 */
public final class PhotoDeleteConfirmListener implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;

    public PhotoDeleteConfirmListener(ClinicalAcademicInformationDisseminationFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        if (fragment.isEditable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new PhotoRemoveConfirmListener(fragment, position);
            deleteImageDialog.show();
        }
    }
}
