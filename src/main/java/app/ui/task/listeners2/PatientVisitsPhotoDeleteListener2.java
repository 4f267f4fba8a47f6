/*
 * Opens a delete confirmation for a tapped photo in the patient visits grid when the fragment's
 * editable flag is set, and ignores the tap otherwise.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class PatientVisitsPhotoDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {

    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsPhotoDeleteListener2(PatientVisitsServiceFragmentV2 patientVisitsServiceFragmentV2) {
        this.fragment = patientVisitsServiceFragmentV2;
    }

    @Override
    public final void onImageDelete(int position) {
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The confirm handler receives the fragment and the tapped position and is attached
            // before show().
            dialog.confirmCallback = new PatientVisitsRemoveConfirmListener(fragment, position);
            dialog.show();
        }
    }
}
