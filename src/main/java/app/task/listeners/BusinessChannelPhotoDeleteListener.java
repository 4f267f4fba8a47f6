/*
 * Turns a delete tap in a business channel maintenance form's image grid into a confirmation step.
 * When the fragment is editable, it shows a DeleteImageDialog with a fixed prompt and sets a
 * RemovePhotoCallback for the tapped position as the dialog's confirmCallback.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

public final class BusinessChannelPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelPhotoDeleteListener(BusinessChannelMaintenanceFragmentV3 businessChannelMaintenanceFragmentV3) {
        this.fragment = businessChannelMaintenanceFragmentV3;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageDeleteListener
    public final void onImageDelete(int i) {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        // When editable is false, the tap is ignored and no dialog is created.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            dialog.confirmCallback = new RemovePhotoCallback(fragment, i);
            dialog.show();
        }
    }
}
