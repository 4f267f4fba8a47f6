package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import app.adapter.DeleteImageDialog.DialogConfirmCallback;

public final class ClinicalVisitsRemoveListener implements DialogConfirmCallback {
    public final ClinicalProfessionalVisitsFragmentV2 fragment;
    public final int position;

    public ClinicalVisitsRemoveListener(ClinicalProfessionalVisitsFragmentV2 fragment, int p) {
        this.fragment = fragment;
        this.position = p;
    }

    /**
     * Removes the image at the index fixed when the dialog opened, which must still exist in
     * photoPaths. Afterwards the whole adapter is refreshed.
     */
    @Override
    public final void onConfirm() {
        ClinicalProfessionalVisitsFragmentV2 fragment = this.fragment;
        int position = this.position;
        fragment.photoPaths.remove(position);
        fragment.photoAdapter.notifyDataSetChanged();
    }
}
