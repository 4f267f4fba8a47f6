/*
 * Shows a delete confirmation for a photo on the primary care form, but only while the fragment is
 * editable. When the form is not editable, the delete request is ignored.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

/**
 * PrimaryCareMaintenanceFragmentV3 照片删除监听
 */
public final class PrimaryCarePhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {

    public final PrimaryCareMaintenanceFragmentV3 fragment;

    public PrimaryCarePhotoDeleteListener(final PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageDelete(final int position) {
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // RemovePrimaryCareItemCallback gets the fragment and the position, and it is attached
            // before the dialog is shown.
            dialog.confirmCallback = new RemovePrimaryCareItemCallback(fragment, position);
            dialog.show();
        }
    }
}
