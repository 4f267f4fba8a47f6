/*
 * Handles the result of a permission request on the hospital inventory screen. If granted,
 * location starts only when no position is held yet. If refused, the host activity is closed and a
 * fixed long toast is shown.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import java.util.List;

public final class HospitalInventoryLocationCallback implements RequestCallback {
    public HospitalInventoryLocationCallback(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    @Override
    public final void onResult(boolean granted, List permissions, List rejected) {
        if (granted) {
            // A latitude of zero or below counts as no position yet. A latitude already above zero
            // skips starting location again.
            if (fragment.latitude <= 0) {
                fragment.startLocation();
            }
        } else {
            // A detached fragment has no activity, so finishing is skipped, but the toast is still
            // shown.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            ToastUtils.showLong("\u8be5\u4efb\u52a1\u9700\u8981\u5b9a\u4f4d\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u4e88\u6743\u9650");
        }
    }
}
