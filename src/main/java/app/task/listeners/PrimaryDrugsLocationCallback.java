/*
 * Receives the permission result for the primary drugs screen. If every permission is granted it
 * starts location, but only when loadTaskId is zero or less. On any denial it closes the host
 * activity and asks for the permission in settings.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

import java.util.List;

public final class PrimaryDrugsLocationCallback implements RequestCallback {
  public final PrimaryDrugsDataCollectionFragmentV3 fragment;

  public PrimaryDrugsLocationCallback(PrimaryDrugsDataCollectionFragmentV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(boolean allGranted, List grantedList, List deniedList) {
    PrimaryDrugsDataCollectionFragmentV3 fragment = this.fragment;
    if (allGranted) {
      // A positive loadTaskId means a granted result starts nothing.
      if (fragment.loadTaskId <= 0) {
        fragment.startLocation();
      }
    } else {
      // the task cannot go on without location, so leave the screen
      if (fragment.getActivity() != null) {
        fragment.getActivity().finish();
      }
      ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
    }
  }
}
