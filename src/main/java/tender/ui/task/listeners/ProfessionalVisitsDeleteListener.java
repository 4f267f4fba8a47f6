/*
 * Handles a delete tap on an image grid cell of the professional visits fragment. When editable,
 * it shows a confirmation dialog whose callback, ClinicalVisitsRemoveListener, receives the
 * fragment and the tapped position.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class ProfessionalVisitsDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public ProfessionalVisitsDeleteListener(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        ClinicalProfessionalVisitsFragmentV4 f = fragment;
        // A non-editable fragment ignores the tap, so no dialog appears.
        if (!f.editable) {
            return;
        }
        DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
        dialog.confirmCallback = new ClinicalVisitsRemoveListener(f, position);
        dialog.show();
    }
}
