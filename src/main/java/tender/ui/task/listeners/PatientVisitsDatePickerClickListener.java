/*
 * Opens a date picker built from the fragment's requiredViews when the view is clicked, shown
 * under the tag "date_picker".
 */
package tender.ui.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;

public final class PatientVisitsDatePickerClickListener implements View.OnClickListener {
   public final PatientVisitsServiceFragmentV4 fragment;

   public PatientVisitsDatePickerClickListener(PatientVisitsServiceFragmentV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PatientVisitsServiceFragmentV4 fragment = this.fragment;
      // getChildFragmentManager ties the dialog to this fragment rather than to the activity's
      // fragment manager.
      TaskUiUtils.createDatePicker(fragment.requiredViews).show(fragment.getChildFragmentManager(), "date_picker");
   }
}
