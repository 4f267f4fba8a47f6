/*
 * Reacts to the location permission result for the departmental meetings fragment: a full grant
 * starts locating, and any refusal shows a fixed long toast while the screen stays open.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import java.util.List;

public final class OrganizeLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
   public final OrganizeDepartmentalMeetingsV4 fragment;

   public OrganizeLocationPermissionCallback(OrganizeDepartmentalMeetingsV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResult(boolean allGranted, List grantedList, List deniedList) {
      OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
      // allGranted is false if even one permission in the request was refused, so a partial grant
      // also ends in the toast.
      if (allGranted) {
         fragment.startLocation();
      } else {
         ToastUtils.showLong("\u8be5\u4efb\u52a1\u9700\u8981\u5b9a\u4f4d\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u4e88\u6743\u9650");
      }
   }
}
