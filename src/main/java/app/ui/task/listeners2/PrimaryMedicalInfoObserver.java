/*
 * Loads customer info into a primary medical survey form when the LiveData value changes. The
 * payload's research units are appended to the fragment, and the product name and specs are shown.
 * In editable mode, the chosen unit is cleared if its text matches no loaded unit's CT_Name. Last,
 * textView13's click is rebound to a PrimaryMedicalPickerListener holding this payload, so the
 * picker always uses the latest data.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;
import app.databinding.PrimaryMedicalInformationSurveyBinding;

public final class PrimaryMedicalInfoObserver implements androidx.lifecycle.Observer {
   public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

   public PrimaryMedicalInfoObserver(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object param1) {
      PrimaryMedicalInformationSurveyFragmentV2 fragmentInstance = this.fragment;
      CustomerTerListInfo payload = (CustomerTerListInfo) param1;

      // Units accumulate across deliveries, and the match below checks all of them, old and new.
      fragmentInstance.researchUnits.addAll(payload.getResearchUnit());
      PrimaryMedicalInformationSurveyBinding binding = (PrimaryMedicalInformationSurveyBinding) fragmentInstance.dataBinding;
      binding.textView17.setText(payload.getProductName());
      binding.textView19.setText(payload.getProductSpecs());

      // Clear the chosen unit when it is not among the loaded research units
      if (fragmentInstance.editable && fragmentInstance.researchUnits.size() > 0) {
         boolean found = false;
         for (int unitIndex = 0; unitIndex < fragmentInstance.researchUnits.size(); unitIndex++) {
            // The comparison is exact and case-sensitive; for example, "Unit A" does not match a
            // name of "Unit A ".
            if (binding.textView13.getText().toString().equals(fragmentInstance.researchUnits.get(unitIndex).getCT_Name())) {
               found = true;
               break;
            }
         }
         if (!found) {
            // The unit and its companion field textView15 are cleared together, so neither is left
            // half-filled.
            binding.textView13.setText(null);
            binding.textView15.setText(null);
         }
      }

      // A new listener is set on each delivery and replaces the previous one on textView13.
      binding.textView13.setOnClickListener(
            new PrimaryMedicalPickerListener(fragmentInstance, payload));
   }
}
