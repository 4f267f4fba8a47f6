/*
 * Handles taps in an image grid. A tap on the slot just past the last picture path requests camera
 * and storage permissions through PermissionX, and CaseCallPhotoListener receives the result. A
 * tap on an existing picture opens ImagePagerActivity over all paths, starting at the tapped one.
 * The permissions go through an array, a list and a set before the request, so duplicates
 * collapse.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

/**
 * 案例调用图片点击监听器
 */
public final class CaseCallImageClickListener implements ImageGridAdapter.OnImageClickListener {

    public final CaseCallServiceFragmentV3 fragment;

    public CaseCallImageClickListener(CaseCallServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position) {
        // Position equal to size is the trailing slot: with 3 paths, positions 0 to 2 are pictures
        // and 3 is that slot.
        if (position == fragment.picturePaths.size()) {
            String[] list2 = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(list2));
            // The request list is rebuilt from this set, so PermissionX receives the permissions
            // in the set's iteration order, not the array's order.
            HashSet<String> requestSet = new HashSet<>(permissionList);
            HashSet<String> permissionsWontRequest = new HashSet<>();
            boolean requireBackgroundLocation;
            // 后台定位权限按系统版本与目标版本分别处理
            if (requestSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkVersion = Build.VERSION.SDK_INT;
                // Throws NullPointerException when the fragment has no context, before
                // getApplicationInfo is called.
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                // When both the device and the target are at API 30 or higher, background location
                // is removed from this batch and the flag is set true.
                if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                    requestSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    // Below API 29, background location is removed and recorded as not requested.
                    // On API 29, or with a target below 30, it stays in the request.
                    if (sdkVersion < 29) {
                        requestSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(requestSet))
                    .request(new CaseCallPhotoListener(fragment));
        } else {
            Intent intent = new Intent(fragment.getActivity(),
                    ImagePagerActivity.class);
            // The whole path list is passed along with the tapped index, so the pager can move
            // through every picture.
            intent.putExtra("image_urls", fragment.picturePaths);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
