/*
 * Loads customer info into a clinical academic materials form when the LiveData value changes. The
 * payload's research units are appended to the fragment and its product name is shown. In editable
 * mode, the selected unit text is cleared when no loaded unit has that exact CT_Name.
 * textViewFour's click is then rebound to a ClinicalMaterialsClickListener carrying this payload.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;
import app.databinding.PromotionMaterialsBinding;

public final class PromotionMaterialsObserver implements androidx.lifecycle.Observer {
   public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

   public PromotionMaterialsObserver(PromotionOfClinicalAcademicMaterialsFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object param1) {
      PromotionOfClinicalAcademicMaterialsFragmentV2 v2 = this.fragment;
      CustomerTerListInfo data = (CustomerTerListInfo) param1;

      // Research units accumulate across deliveries, so the check below sees every unit added so
      // far.
      v2.researchUnits.addAll(data.getResearchUnit());
      PromotionMaterialsBinding binding = (PromotionMaterialsBinding) v2.dataBinding;
      binding.textViewEight.setText(data.getProductName());

      // Clear the chosen unit when it is not among the loaded research units
      if (v2.isEditable && v2.researchUnits.size() > 0) {
         boolean found = false;
         for (int i = 0; i < v2.researchUnits.size(); i++) {
            // An exact string match against each unit's CT_Name, stopping at the first hit.
            if (binding.textViewFour.getText().toString().equals(v2.researchUnits.get(i).getCT_Name())) {
               found = true;
               break;
            }
         }

         if (!found) {
            // Only the unit text is cleared here; no other field is touched.
            binding.textViewFour.setText(null);
         }
      }

      // Each delivery replaces the click listener, so it always holds the newest payload.
      binding.textViewFour.setOnClickListener(new ClinicalMaterialsClickListener(v2, data));
   }
}
