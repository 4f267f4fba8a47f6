/*
 * Receives the PermissionX result for the location request of the primary drugs screen. It either
 * starts location on the fragment or asks the user to grant the permission in settings; the
 * granted and denied lists are not read.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

import java.util.List;
import java.util.Objects;

public final class PrimaryDrugsLoadCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsLoadCallback(PrimaryDrugsDataCollectionFragmentV3 primaryDrugsDataCollectionFragmentV3) {
        this.fragment = primaryDrugsDataCollectionFragmentV3;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PrimaryDrugsDataCollectionFragmentV3 primaryDrugsDataCollectionFragmentV3 = this.fragment;
        // A null fragment fails here with a NullPointerException before either branch runs.
        Objects.requireNonNull(primaryDrugsDataCollectionFragmentV3);
        // Location starts only when allGranted is true. Otherwise a long toast is shown and nothing else
        // happens.
        if (allGranted) {
            primaryDrugsDataCollectionFragmentV3.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
