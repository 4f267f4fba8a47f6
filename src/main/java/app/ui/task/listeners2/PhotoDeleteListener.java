/*
 * When a photo in the professional visits grid is long-pressed, opens a delete confirmation
 * dialog, but only while the fragment is editable. The confirmation itself is handled by
 * ClinicalVisitsRemoveListener, which gets the fragment and the pressed position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import app.adapter.DeleteImageDialog;

public final class PhotoDeleteListener implements app.adapter.ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public PhotoDeleteListener(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(),
                    "是否要删除此照片？");
            dialog.confirmCallback = new ClinicalVisitsRemoveListener(fragment, position);
            dialog.show();
        }
    }
}
