/*
 * Opens a delete confirmation dialog when a photo in the primary care maintenance grid is
 * long-pressed while the fragment is editable.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

public final class PrimaryCareDeletePhotoListener implements ImageGridAdapter.OnImageLongClickListener {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    @Override
    public final void onImageLongClick(int position) {
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // PrimaryCareRemoveItemListener keeps the pressed position and runs on confirm. A
            // non-editable fragment shows no dialog.
            dialog.confirmListener = new PrimaryCareRemoveItemListener(fragment, position);
            dialog.show();
        }
    }

    public PrimaryCareDeletePhotoListener(PrimaryCareMaintenanceFragmentV3 primaryCareMaintenanceFragmentV3) {
        this.fragment = primaryCareMaintenanceFragmentV3;
    }
}
