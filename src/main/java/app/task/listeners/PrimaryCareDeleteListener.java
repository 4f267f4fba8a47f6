/*
 * Delete handler for primary care photos. It reacts to the image-delete event rather than a long
 * press. Only while the fragment is editable does it open a confirmation dialog asking whether to
 * delete this photo, and PrimaryCareItemRemovalCallback receives the fragment and position to act
 * on confirm.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PrimaryCareDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    @Override
    public final void onImageDelete(final int i) {
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new PrimaryCareItemRemovalCallback(fragment, i);
            deleteImageDialog.show();
        }
    }

    public PrimaryCareDeleteListener(PrimaryCareMaintenanceFragmentV3 primaryCareMaintenanceFragmentV3) {
        this.fragment = primaryCareMaintenanceFragmentV3;
    }
}
