/*
 * Turns a delete tap on a photo grid item into a confirmation dialog. The dialog's confirm
 * callback is a DeleteItemConfirmListener built with the fragment and the tapped position.
 */
package app.ui.listener;

import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PhotoDeleteRequestListener implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public PhotoDeleteRequestListener(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        ClinicalProfessionalVisitsFragmentV5 self = fragment;
        // When the fragment is not editable, the tap is ignored and no dialog is shown.
        if (self.editable) {
            DeleteImageDialog confirmDialog = new DeleteImageDialog(self.getContext(), "是否要删除此照片？");
            confirmDialog.confirmCallback = new DeleteItemConfirmListener(self, position);
            confirmDialog.show();
        }
    }
}
