/*
 * Handles the location permission result for the hospital inventory fragment: a grant starts
 * location when detailId is not positive, and a denial finishes the host activity and shows a long
 * toast.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import java.util.List;

public final  class HospitalInventoryLocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback{
  public final HospitalInventoryDataCollectionFragmentV2 fragment;

  @Override
  public final  void onResult(boolean isGranted, List grantedPermissions, List deniedPermissions) {
    HospitalInventoryDataCollectionFragmentV2 f = fragment;
    if (isGranted) {
      // 未开始定位时开始定位
      if (f.detailId <= 0) {
        f.startLocation();
      }
    } else {
      // getActivity can be null once the fragment is detached, hence the check before finish.
      if (f.getActivity() != null) {
        f.getActivity().finish();
      }
      ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
    }
  }

  public HospitalInventoryLocationPermissionCallback(HospitalInventoryDataCollectionFragmentV2 f) {
    this.fragment = f;
  }
}
