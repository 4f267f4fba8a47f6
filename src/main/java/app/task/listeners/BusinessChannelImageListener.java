/*
 * Handles taps on the business channel photo grid. A tap on the slot just past the last photo
 * starts a PermissionX request for camera and storage permissions, and
 * BusinessChannelGalleryPermissionCallback2 handles the result. A tap on an existing photo opens
 * ImagePagerActivity at that photo. Both branches read the fragment's photoPaths, so its size at
 * tap time decides which branch runs.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class BusinessChannelImageListener implements ImageGridAdapter.OnImageClickListener {
    public BusinessChannelImageListener(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment is held for the listener's lifetime; its photoPaths and context are read on
     * every tap.
     */
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    @Override
    public final void onImageClick(int position) {
        // The slot after the last image is the "add picture" entry
        if (position == fragment.photoPaths.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> list = new ArrayList<>(Arrays.asList(permissions));
            // A HashSet removes duplicates but does not keep order, so the permissions reach
            // PermissionX in set order rather than array order.
            HashSet<String> normalPermissions = new HashSet<>(list);
            HashSet<String> permissionsWontRequest = new HashSet<>();
            boolean requireBackgroundLocation;
            // Background location is split from the other permissions. With device and target SDK
            // both at 30 or higher, it is removed from the normal set. On devices below 29, it is
            // removed and put into the will-not-request set. Otherwise, for example on device 29
            // or with a target below 30, it stays in the normal set.
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkVersion = Build.VERSION.SDK_INT;
                // A detached fragment has no context, so this throws NullPointerException before
                // the target SDK is read.
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    if (sdkVersion < 29) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(normalPermissions))
                    .request(new BusinessChannelGalleryPermissionCallback2(fragment));
        } else {
            // Example: with three photos, positions 0 to 2 open the pager at that photo, and
            // position 3 goes to the permission branch.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", fragment.photoPaths);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
