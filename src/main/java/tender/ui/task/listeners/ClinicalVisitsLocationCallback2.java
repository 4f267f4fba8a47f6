/*
 * Handles the result of the fragment's permission request. When every permission is granted,
 * locating starts only for a task without a saved id. Otherwise the hosting activity is closed and
 * a fixed long toast is shown.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

import java.util.List;

public final class ClinicalVisitsLocationCallback2 implements com.permissionx.guolindev.callback.RequestCallback {
   public final ClinicalProfessionalVisitsFragmentV4 fragment;

   public ClinicalVisitsLocationCallback2(ClinicalProfessionalVisitsFragmentV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResult(boolean allGranted, List grantedList, List deniedList) {
      ClinicalProfessionalVisitsFragmentV4 fragment = this.fragment;
      if (allGranted) {
         // Locating starts only when there is no saved record yet (taskId of 0 or less).
         if (fragment.taskId <= 0) {
            fragment.initLocation();
         }
      } else {
         // getActivity returns null once the fragment is detached, so this check lets the denial
         // path reach the toast without a NullPointerException.
         if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
         }
         ToastUtils.showLong("\u8be5\u4efb\u52a1\u9700\u8981\u5b9a\u4f4d\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u4e88\u6743\u9650");
      }
   }
}
