/*
 * Handles the location permission result for the primary drugs collection fragment. If granted
 * with no usable position, it starts locating. If granted with a position, it opens
 * CommonMapActivity with the coordinates. If refused, it shows a long toast saying location
 * permission is needed.
 */
package app.task.listeners;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

import java.util.List;
import java.util.Objects;

public final class PrimaryDrugsLocationCallback2 implements RequestCallback {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    @Override
    public final void onResult(boolean result, List list, List list2) {
        PrimaryDrugsDataCollectionFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (result) {
            // Either coordinate at zero or below counts as missing. For example, latitude 0.0 with
            // longitude 113.2 still calls startLocation instead of opening the map.
            if (fragment.latitude <= 0.0d || fragment.longitude <= 0.0d) {
                fragment.startLocation();
                return;
            }
            Intent i = new Intent(fragment.getActivity(), CommonMapActivity.class);
            i.putExtra("latitude", fragment.latitude);
            i.putExtra("longitude", fragment.longitude);
            // canReset takes the fragment's editable flag. The map result returns with request
            // code 100.
            i.putExtra("canReset", fragment.editable);
            fragment.startActivityForResult(i, 100);
            return;
        }
        // Shown only when the permission request was refused; nothing else changes.
        ToastUtils.showLong("该功能需要您授权定位权限");
    }

    public PrimaryDrugsLocationCallback2(PrimaryDrugsDataCollectionFragmentV3 primaryDrugsDataCollectionFragmentV3) {
        super();
        this.fragment = primaryDrugsDataCollectionFragmentV3;
    }
}
