/*
 * Turns a long press on a primary care maintenance photo into a delete confirmation when the
 * fragment is editable. After confirmation, PrimaryCareRemoveConfirmListener acts on the pressed
 * position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 基层诊所 - 照片删除监听器
 */
public final class PrimaryCarePhotoDeleteListener2
        implements ImageGridAdapter.OnImageLongClickListener {

    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCarePhotoDeleteListener2(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(int position) {
        // Long presses on a read-only fragment do nothing.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new PrimaryCareRemoveConfirmListener(fragment, position);
            deleteImageDialog.show();
        }
    }
}
