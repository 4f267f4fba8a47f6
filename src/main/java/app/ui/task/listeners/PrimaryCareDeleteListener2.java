/*
 * Long-pressing a photo in the primary care fragment's image grid opens a delete confirmation
 * while the fragment is editable; its confirm callback is a PrimaryCareDeleteListener built with
 * the fragment and position.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 删除照片
 * */
public final class PrimaryCareDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {
    public final PrimaryCareMaintenanceFragment primaryCareFragment;

    public PrimaryCareDeleteListener2(PrimaryCareMaintenanceFragment primaryCareFragment) {
        this.primaryCareFragment = primaryCareFragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        PrimaryCareMaintenanceFragment fragment = primaryCareFragment;
        // A fragment whose editable flag is false ignores the long press.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new PrimaryCareDeleteListener(fragment, position);
            dialog.show();
        }
    }
}
