/*
 * Offers stored suggestions on a primary care maintenance field when the user lifts a finger from
 * the watched view. TaskUiUtils.getPrefString returns a stored string found using the labelText4
 * view. If that string is not empty, it is loaded into editText3 as suggestions and the dropdown
 * is opened.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PrimaryCareMaintenanceFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

public final class PrimaryCareTouchListener implements View.OnTouchListener {
   public final PrimaryCareMaintenanceFragmentV2 fragment;

   public PrimaryCareTouchListener(PrimaryCareMaintenanceFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      PrimaryCareMaintenanceFragmentV2 maintenanceFragment = this.fragment;

      // Acting only on ACTION_UP avoids reopening the dropdown on every move event.
      if (event.getAction() == MotionEvent.ACTION_UP) {
         // The empty default makes a missing stored value mean no suggestions.
         String prefString = TaskUiUtils.getPrefString(((PrimaryCareMaintenanceFragmentBinding) maintenanceFragment.dataBinding).labelText4, "");
         if (!TextUtils.isEmpty(prefString)) {
            ViewUtils.showSuggestions(((PrimaryCareMaintenanceFragmentBinding) maintenanceFragment.dataBinding).editText3, prefString);
            ((PrimaryCareMaintenanceFragmentBinding) maintenanceFragment.dataBinding).editText3.showDropDown();
         }
      }
      // Not consuming the touch lets editText3's normal handling continue.
      return false;
   }
}
