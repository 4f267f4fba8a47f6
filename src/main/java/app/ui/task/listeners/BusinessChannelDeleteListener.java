/*
 * Long-pressing a photo in the business channel fragment's image grid asks for confirmation to
 * delete it, but only while the fragment is editable; confirming runs
 * BusinessChannelRemoveCallback for the pressed position.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 删除照片
 * */
public final class BusinessChannelDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final BusinessChannelMaintenanceFragment businessChannelFragment;

    public BusinessChannelDeleteListener(BusinessChannelMaintenanceFragment businessChannelFragment) {
        this.businessChannelFragment = businessChannelFragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        BusinessChannelMaintenanceFragment fragment = businessChannelFragment;
        // When editable is false the long press does nothing and no dialog appears.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The callback is built with this position, so the photo removed on confirm is the one
            // that was pressed.
            dialog.confirmCallback = new BusinessChannelRemoveCallback(fragment, position);
            dialog.show();
        }
    }
}
