/*
 * Turns a long press on a photo in the clinical terminal maintenance grid into a delete
 * confirmation dialog, but only while the fragment is editable.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

public final class ClinicalTerminalDeletePhotoListener implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    @Override
    public final void onImageLongClick(int position) {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        // When editable is false the long press is ignored.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The position is captured now and given to ClinicalTerminalDeleteCallback, which the
            // dialog calls on confirm.
            dialog.confirmListener = new ClinicalTerminalDeleteCallback(fragment, position);
            dialog.show();
        }
    }

    public ClinicalTerminalDeletePhotoListener(ClinicalTerminalMaintenanceFragmentV3 clinicalTerminalMaintenanceFragmentV3) {
        this.fragment = clinicalTerminalMaintenanceFragmentV3;
    }
}
