/*
 * Acts on the outcome of a location permission request for the small academic conference fragment.
 * Once every permission is granted, it opens CommonMapActivity on the stored coordinates when both
 * are positive, or asks the fragment to start locating otherwise. A denial shows a long toast.
 */
package app.ui.task.listeners2;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import java.util.List;

/**
 * 小型学术会议 - 权限回调
 * 处理定位权限申请结果
 */
public class HostSmallLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {
    
    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallLocationCallback(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isAllGranted, List<String> grantedPermission, List<String> deniedPermission) {
        if (isAllGranted) {
            // Both values must be strictly above zero; latitude 31.2 with longitude 0.0 counts as
            // no position and calls startLocation instead.
            if (!(fragment.latitude <= 0.0) && !(fragment.longitude <= 0.0)) {
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                intent.putExtra("canReset", fragment.editable);
                // Request code 100 marks the map result for the fragment's onActivityResult, and
                // canReset carries the fragment's editable flag.
                fragment.startActivityForResult(intent, 100);
            } else {
                fragment.startLocation();
            }
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
