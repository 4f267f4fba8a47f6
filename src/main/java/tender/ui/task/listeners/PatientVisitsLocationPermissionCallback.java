/*
 * Handles the location permission result for the patient visits fragment: when granted, a known
 * position opens the map screen for a result, and otherwise locating starts; when refused, a fixed
 * long toast is shown.
 */
package tender.ui.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;

import java.util.List;

public final class PatientVisitsLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
   public final PatientVisitsServiceFragmentV4 fragment;

   public PatientVisitsLocationPermissionCallback(PatientVisitsServiceFragmentV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResult(boolean allGranted, List grantedList, List deniedList) {
      PatientVisitsServiceFragmentV4 fragment = this.fragment;
      if (allGranted) {
         // a known position opens the map, otherwise locate first
         if (!(fragment.latitude <= 0.0) && !(fragment.longitude <= 0.0)) {
            Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
            intent.putExtra("latitude", fragment.latitude);
            intent.putExtra("longitude", fragment.longitude);
            // canReset carries the fragment's editable flag, and the fragment's result handling
            // must match request code 100 to read what the map screen returns.
            intent.putExtra("canReset", fragment.editable);
            fragment.startActivityForResult(intent, 100);
         } else {
            fragment.startLocation();
         }
      } else {
         ToastUtils.showLong("\u8be5\u529f\u80fd\u9700\u8981\u60a8\u6388\u6743\u5b9a\u4f4d\u6743\u9650");
      }
   }
}
