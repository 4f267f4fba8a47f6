/*
 * Handles taps on the meeting fragment's photo grid backed by allPhotos4. Each tap first clears
 * focus from viewsToToggle. A tap on the slot after the last photo then requests camera and
 * storage permissions through PermissionX, and PictureSelectCallback receives the result. A tap on
 * a photo opens ImagePagerActivity on that photo.
 */
package tender.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 图集点击接口
 */
public final class ImageGridClickListener2 implements ImageGridAdapter.OnImageClickListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public ImageGridClickListener2(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        // Focus is cleared on every tap, whether the tap leads to the pager or to the permission
        // request.
        app.util.ViewUtils.clearFocus(fragment.viewsToToggle);
        // A position equal to the list size is the slot after the last photo. With two photos,
        // position 2 requests permissions and positions 0 and 1 open the pager.
        if (position == fragment.allPhotos4.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            // The HashSet removes any repeated permission name before the list for PermissionX is
            // built.
            HashSet<String> permissionSet = new HashSet<>(permissionList);
            HashSet<String> skippedPermissions = new HashSet<>();
            boolean requestBackgroundLocation;
            if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requestBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requestBackgroundLocation = false;
                }
            } else {
                requestBackgroundLocation = false;
            }
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet)).request(new PictureSelectCallback(fragment));
        } else {
            // The pager gets the full allPhotos4 list and the tapped index, so it starts on that
            // photo and can page to the rest.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", fragment.allPhotos4);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
