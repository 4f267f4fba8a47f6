/*
 * Asks for confirmation before a photo is removed from the clinical terminal maintenance fragment;
 * ClinicalTerminalDeleteConfirmListener does the removal once the user confirms.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 临床部终端维护 - 图片删除监听
 * 显示删除确认对话框
 */
public class ClinicalPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalPhotoDeleteListener(ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageDelete(int position) {
        // Outside edit mode a delete tap is ignored and no dialog appears.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new ClinicalTerminalDeleteConfirmListener(fragment, position);
            dialog.show();
        }
    }
}
