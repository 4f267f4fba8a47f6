/*
 * Receives the result of a location permission request made for the competitive marketing
 * fragment. aBoolean reports whether every requested permission was granted, and the two lists are
 * not read.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

import com.permissionx.guolindev.callback.RequestCallback;
import java.util.List;

/**
 * Location is required for this task. On grant, location starts. On denial, the host activity is
 * closed and a long toast tells the user to grant it in settings.
 */
public final class LocationPermissionCallback implements RequestCallback {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;
    public LocationPermissionCallback(final CompetitiveMarketingDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onResult(boolean aBoolean, final List list, final List list2) {final CompetitiveMarketingDataCollectionFragmentV3 fragment= this.fragment;{
                if (aBoolean) {
                    fragment.startLocation();
                }else {
                    // getActivity() is null once the fragment is detached. The toast sits outside
                    // this check, so it still shows in that case.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().finish();
                    }
                    ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
                }
            }
    }
}
