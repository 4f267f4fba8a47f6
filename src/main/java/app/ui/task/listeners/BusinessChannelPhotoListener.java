/*
 * Handles taps on the site photo grid of the business channel maintenance form. A tap on the index
 * equal to the size of sitePhotoList starts a PermissionX request. Any other index opens
 * ImagePagerActivity on that photo. The permission list passes through a set so that a background
 * location entry, if present, can be removed or set apart depending on the device SDK and the
 * app's target SDK before the request is made.
 */
package app.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import app.adapter.ImageGridAdapter.OnImageClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class BusinessChannelPhotoListener implements OnImageClickListener {
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelPhotoListener(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int i) {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        // the slot after the last photo is the "add photo" button
        if (i == fragment.sitePhotoList.size()) {
            // Camera, read storage and write storage are requested in one go. The outcome goes to
            // BusinessChannelPhotoPickPermissionCallback.
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList permissionList = new ArrayList<>(Arrays.asList(permissions));
            // Copying into a HashSet drops duplicates and also the array order, so the order of
            // the request list is not fixed.
            HashSet normalPermissions = new HashSet<>(permissionList);
            HashSet<String> skippedPermissions = new HashSet<>();
            boolean requireBackgroundLocation;
            // background location is requested separately or skipped, depending on the SDK level
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                // The check makes a detached fragment fail at this point with a
                // NullPointerException instead of inside the chained call below.
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                // The entry is removed and flagged only when both the running system and the
                // target are at least 30. On SDK 29 it stays in the normal request, and below 29
                // it is removed and recorded in skippedPermissions.
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            // The fragment serves both as the PermissionX host and as the target handed to the
            // callback that receives the outcome.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(normalPermissions))
                    .request(new BusinessChannelPhotoPickPermissionCallback(fragment));
        } else {
            // Here the index is a valid position in sitePhotoList, because the one index past the
            // end was handled above.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", fragment.sitePhotoList);
            intent.putExtra("image_index", i);
            fragment.startActivity(intent);
        }
    }
}
