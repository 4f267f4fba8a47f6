/*
 * Removes one photo from a clinical-hospital research fragment once the delete dialog is
 * confirmed, then refreshes the fragment's photo adapter.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;
import app.adapter.DeleteImageDialog;

public final class ClinicalHospitalRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
   public final ClinicalHospitalInformationResearchFragmentV2 fragment;
   /**
    * An index into selectedPhotos, captured when the dialog was built and used unchanged at
    * confirm time.
    */
   public final int position;

   public ClinicalHospitalRemoveCallback(ClinicalHospitalInformationResearchFragmentV2 fragment, int position) {
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final void onConfirm() {
      ClinicalHospitalInformationResearchFragmentV2 researchFragment = this.fragment;
      int photoIndex = this.position;

      researchFragment.selectedPhotos.remove(photoIndex);
      // The adapter is notified after the removal, so the grid redraws without the photo.
      researchFragment.photoAdapter.notifyDataSetChanged();
   }
}
