/*
 * Handles a long press on a photo in the clinical visits image grid by asking for confirmation
 * before the photo is removed.
 */
package app.ui.listener;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

/**
 * @des ClinicalProfessionalVisitsFragmentV5 of app 删除照片监听器
 */
public final class ClinicalPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {

    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public ClinicalPhotoDeleteListener(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(final int position) {
        // In read-only mode a long press does nothing. Otherwise the dialog's confirm callback is
        // a PhotoRemoveAtPositionListener bound to the pressed position, so removal happens only
        // after the user confirms.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            dialog.confirmCallback = new PhotoRemoveAtPositionListener(fragment, position);
            dialog.show();
        }
    }
}
