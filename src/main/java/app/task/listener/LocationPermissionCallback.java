/*
 * Receives the result of a location permission request for CommonUploadTasksFragment. When every
 * permission is granted, it opens the map on the fragment's stored coordinates if there are any,
 * and otherwise asks the fragment to locate again. A denial only shows a toast.
 */
package app.task.listener;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import java.util.List;

/**
 * 位置定位权限请求回调
 *
 */
public final class LocationPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {

    public final CommonUploadTasksFragment fragment;

    public LocationPermissionCallback(CommonUploadTasksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        CommonUploadTasksFragment fragment = this.fragment;
        if (allGranted) {
            // 已有坐标时打开地图，否则重新定位
            if (!(fragment.latitude <= 0.0) && !(fragment.longitude <= 0.0)) {
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                // canReset carries the fragment's editable flag, so the map is told whether the
                // point may be changed.
                intent.putExtra("canReset", fragment.editable);
                // The result comes back to the fragment under request code 100.
                fragment.startActivityForResult(intent, 100);
            } else {
                fragment.startLocation();
            }
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
