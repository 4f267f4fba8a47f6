/*
 * Handles a delete tap on a photo in the business channel maintenance grid. When the fragment is
 * editable it opens a confirmation dialog whose confirm callback is built from the fragment and
 * the tapped position, so nothing is acted on until the user confirms.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 拜访任务-网点维护 照片的删除
 */
public final class BusinessChannelPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelPhotoDeleteListener(BusinessChannelMaintenanceFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final void onImageDelete(int pos) {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        // A read-only fragment ignores the tap completely and no dialog appears.
        if (fragment.editable) {
            //删除照片
            DeleteImageDialog deleteDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The tapped position is captured now and travels with the callback to confirm time.
            deleteDialog.confirmCallback = new BusinessChannelDeleteCallback(fragment, pos);
            deleteDialog.show();
        }
    }
}
