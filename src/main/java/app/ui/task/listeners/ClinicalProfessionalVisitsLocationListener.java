/*
 * Acts on a location permission result for the professional visits screen. With every permission
 * granted, it starts locating when no usable coordinates are stored yet. Otherwise it opens
 * CommonMapActivity on the stored point and waits for a result under request code 100. A refusal
 * shows a long toast.
 */
package app.ui.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import java.util.List;

/**
 * 处理定位权限请求结果：坐标有效时打开地图页面，否则开始定位。
 */
public final class ClinicalProfessionalVisitsLocationListener implements com.permissionx.guolindev.callback.RequestCallback {
    // 所属 Fragment 的实例
    public final ClinicalProfessionalVisitsFragment fragment;

    public ClinicalProfessionalVisitsLocationListener(ClinicalProfessionalVisitsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 根据经纬度是否有效来决定是开始定位还是打开地图页面
     * @param allGranted 是否所有权限都被授予
     * @param grantedList 授予的权限列表
     * @param deniedList 未授予的权限列表
     */
    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        // 根据权限结果决定下一步操作
        if (allGranted) {
            // 如果经纬度无效，则开始定位
            if (this.fragment.latitude <= 0 || this.fragment.longitude <= 0) {
                // Either coordinate at or below zero counts as missing, so latitude 30.5 with
                // longitude 0 lands here rather than on the map.
                this.fragment.startLocation();
            } else {
                // 创建Intent并设置目标Activity
                Intent intent = new Intent(this.fragment.getActivity(), CommonMapActivity.class);
                // 附加经纬度和其他信息
                intent.putExtra("latitude", this.fragment.latitude);
                intent.putExtra("longitude", this.fragment.longitude);
                // The fragment's editable flag is sent as canReset, so a read-only fragment opens
                // the map with that flag false.
                intent.putExtra("canReset", this.fragment.editable);
                // 启动Activity，并期望接收结果
                this.fragment.startActivityForResult(intent, 100);
            }
        } else {
            // 如果权限未授予，则显示错误提示
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
