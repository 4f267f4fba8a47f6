/*
 * Sends a tap on the photo grid either to a camera and storage permission request or to a
 * full-screen pager. The fragment's singlePhotoPaths list is the shared state: its size marks the
 * add cell, and the whole list goes to ImagePagerActivity. The permission result goes to
 * BusinessChannelGalleryPermissionCallback, which is given the same fragment.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Handles taps on the photo grid. Indices below the list size are photos; the index equal to the
 * size is the trailing add cell.
 */
public final class BusinessChannelSinglePhotoClickListener implements ImageGridAdapter.OnImageClickListener {
    /**
     * The host fragment whose path list and context every tap reads; it is set once in the
     * constructor.
     */
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelSinglePhotoClickListener(final BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int index) {
        BusinessChannelMaintenanceFragmentV3 host = fragment;
        // The cell after the last photo requests permissions for adding a new one
        if (index == host.singlePhotoPaths.size()) {
            // The three permission strings are copied into a set, which drops duplicates and does
            // not keep their order in the request.
            List permissionList = new ArrayList(Arrays.asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"));
            HashSet normalPermissions = new HashSet(permissionList);
            // skippedPermissions and requestBackgroundLocation receive the background-location
            // split below; the request built afterwards is given normalPermissions only.
            HashSet skippedPermissions = new HashSet();
            boolean requestBackgroundLocation;
            // Background location is only split out when both the device and the app's target are
            // API 30 or above; there it goes in a separate request.
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                // requireNonNull throws if the fragment has no context, for example when it is
                // detached, before targetSdkVersion is read.
                Objects.requireNonNull(host.getContext());
                int targetSdkVersion = host.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requestBackgroundLocation = true;
                } else {
                    // On API 28 and below it is dropped into the skipped set; on API 29 it stays
                    // in the normal request.
                    if (sdkInt < 29) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }

                    requestBackgroundLocation = false;
                }
            } else {
                requestBackgroundLocation = false;
            }

            // PermissionX.init is given the fragment itself, so the request runs through that
            // fragment.
            PermissionBuilder permissionRequest = com.permissionx.guolindev.PermissionX.init(host).permissions(new ArrayList<String>(normalPermissions));
            permissionRequest.request(new BusinessChannelGalleryPermissionCallback(host));
        } else {
            // The pager receives the whole path list plus the tapped position as the starting
            // page.
            Intent intent = new Intent(host.getActivity(), ImagePagerActivity.class);
            // The index is passed as it is. With three photos, tapping the second sends 1, and
            // index 3 would have been the add cell.
            intent.putExtra("image_urls", host.singlePhotoPaths);
            intent.putExtra("image_index", index);
            host.startActivity(intent);
        }
    }
}
