/*
 * Asks before deleting an image on the clinical terminal screen. A long press in editable mode
 * opens a confirmation dialog. Its confirm callback, bound to the pressed position, does the
 * actual removal.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

public final class ClinicalTerminalDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalDeleteListener(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        ClinicalTerminalMaintenanceFragment fragment = this.fragment;
        // When the fragment is not editable, a long press is ignored and no dialog appears.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            dialog.confirmCallback = new ClinicalTerminalDeleteListener2(fragment, position);
            dialog.show();
        }
    }
}
