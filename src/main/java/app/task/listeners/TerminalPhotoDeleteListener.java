/*
 * Long-click handler for the terminal maintenance photo grid. In editable mode it opens a delete
 * confirmation dialog whose confirm action removes the pressed photo.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

/**
 * @Description: 终端维护-删除照片监听类
 */
public final class TerminalPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public TerminalPhotoDeleteListener(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        // In read-only mode a long press does nothing, so photos cannot be deleted there.
        if (fragment.editable) {
            DeleteImageDialog imageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The pressed position is fixed into ClinicalTerminalRemoveAction now, and that action
            // runs only if the user confirms.
            imageDialog.confirmCallback = new ClinicalTerminalRemoveAction(fragment, position);
            imageDialog.show();
        }
    }
}
