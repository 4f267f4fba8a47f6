/*
 * Opens a date picker built from the fragment's autoCompleteViews when the view is clicked, shown
 * under the tag "date_picker".
 */
package tender.ui.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

public final class ResearchDatePickerClickListener implements View.OnClickListener {
   public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

   public ResearchDatePickerClickListener(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment = this.fragment;
      // The tag only has to be unique within this fragment's child manager, so reusing the patient
      // visits picker's tag causes no clash.
      TaskUiUtils.createDatePicker(fragment.autoCompleteViews).show(fragment.getChildFragmentManager(), "date_picker");
   }
}
