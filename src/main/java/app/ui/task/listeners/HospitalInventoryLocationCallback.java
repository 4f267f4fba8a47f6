/*
 * Handles the answer to a location permission request for the hospital inventory form: a full
 * grant starts locating, and a refusal shows a long toast asking for the permission in settings.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import java.util.List;

public final class HospitalInventoryLocationCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryLocationCallback(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allowed, List granted, List denied) {
        HospitalInventoryDataCollectionFragment fragment = this.fragment;
        // allowed is true only when every requested permission was granted.
        if (allowed) {
            fragment.startLocation();
        } else {
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
