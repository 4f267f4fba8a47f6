/*
 * Handles the location permission result for the competitive marketing form. With permission and a
 * known position it opens the map screen. Without a position it starts locating, and on denial it
 * shows a toast.
 */
package app.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;
import java.util.Objects;

public final class CompetitiveMarketingLocationPermissionCallback implements RequestCallback {
    private final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveMarketingLocationPermissionCallback(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List permissions, List p) {
        // Both permission lists are ignored; only the overall result is passed on.
        handlePermissionResult(this.fragment, granted);
    }

    private static void handlePermissionResult(final CompetitiveMarketingDataCollectionFragmentV33 thiz, final boolean b) {
        // A null fragment fails here with NullPointerException before any field is read.
        Objects.requireNonNull(thiz);

        if (b) {
            // Zero or negative coordinates count as unknown. For example, latitude 0.0 calls
            // startLocating and returns without opening the map.
            if (thiz.latitude <= 0.0 || thiz.longitude <= 0.0) {
                thiz.startLocating();
                return;
            }

            Intent intent = new Intent(thiz.getActivity(), CommonMapActivity.class);
            intent.putExtra("latitude", thiz.latitude);
            intent.putExtra("longitude", thiz.longitude);
            intent.putExtra("canReset", thiz.editable);
            // Request code 100 lets the fragment match the map's result. canReset passes the
            // editable flag.
            thiz.startActivityForResult(intent, 100);

        } else {
            ToastUtils.showLong("该功能需要您授权定位权限");
        }
    }
}
