/*
 * Reacts to the location permission result for the competitive data fragment. When permission is
 * granted and both the stored latitude and longitude are above zero, it opens CommonMapActivity at
 * that position. When permission is granted but either value is not above zero, it asks the
 * fragment to locate first. When permission is denied, it only shows a long toast.
 */
package app.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

import java.util.List;
import java.util.Objects;

public final class CompetitiveMapPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    public CompetitiveMapPermissionCallback(CompetitiveMarketingDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List grantedPermissions, List deniedPermissions) {
        CompetitiveMarketingDataCollectionFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (granted) {
            // Open the map at the known position, otherwise locate first
            if (!(fragment.latitude <= 0.0) && !(fragment.longitude <= 0.0)) {
                Intent intent = new Intent(fragment.getActivity(), CommonMapActivity.class);
                intent.putExtra("latitude", fragment.latitude);
                intent.putExtra("longitude", fragment.longitude);
                // canReset is always false here, whereas the business channel callback passes the
                // fragment's editable flag.
                intent.putExtra("canReset", false);
                // The map result comes back to the fragment's onActivityResult under request code
                // 100, which that handler must check for.
                fragment.startActivityForResult(intent, 100);
            } else {
                fragment.startLocation();
            }
        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
