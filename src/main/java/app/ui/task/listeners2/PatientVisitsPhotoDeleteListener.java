/*
 * On a long press of a photo in an editable patient-visits form, shows a delete confirmation
 * dialog whose confirm callback, a PatientVisitsDeleteCallback, gets the fragment and the pressed
 * position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PatientVisitsPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {

    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsPhotoDeleteListener(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        PatientVisitsServiceFragmentV2 fragment = this.fragment;
        // When the form is read-only, the press is ignored.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new PatientVisitsDeleteCallback(fragment, position);
            deleteImageDialog.show();
        }
    }
}
