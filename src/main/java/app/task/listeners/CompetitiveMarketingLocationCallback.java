/*
 * Handles the location permission result. When every requested permission is granted, it starts
 * locating on the competitive market data collection fragment; otherwise it shows a long toast
 * asking the user to grant the permission in settings.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import java.util.List;
import java.util.Objects;

/** 竞品市场数据采集 · 定位权限回调 */
public final class CompetitiveMarketingLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveMarketingLocationCallback(CompetitiveMarketingDataCollectionFragmentV33 fragment) { this.fragment = fragment; }

    @Override
    public final void onResult(boolean allGranted, List deniedPermissions, List grantedPermissions) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // A partial grant counts as a denial, and neither the denied nor the granted list is read.
        if (allGranted) {
            fragment.startLocating();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
