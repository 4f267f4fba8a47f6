/*
 * Guards photo deletion in the clinical hospital information research form. A delete tap from the
 * ImageGridAdapter opens a DeleteImageDialog with a fixed prompt only when the fragment is
 * editable, and a ClinicalHospitalRemoveCallback holding the fragment and the tapped position
 * becomes its confirmCallback.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

public final class ClinicalPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalPhotoDeleteListener(ClinicalHospitalInformationResearchFragmentV3 clinicalHospitalInformationResearchFragmentV3) {
        this.fragment = clinicalHospitalInformationResearchFragmentV3;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageDeleteListener
    public final void onImageDelete(int i) {
        ClinicalHospitalInformationResearchFragmentV3 fragment = this.fragment;
        // Non-editable forms drop the tap silently.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            dialog.confirmCallback = new ClinicalHospitalRemoveCallback(fragment, i);
            dialog.show();
        }
    }
}
