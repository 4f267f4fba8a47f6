/*
 * Handles taps on the hospital inventory image grid. A tap on an existing attachment opens
 * ImagePagerActivity at that index. A tap on the index just past the last attachment requests
 * camera and external storage permissions through PermissionX.
 */
package app.task.listeners;

import com.permissionx.guolindev.PermissionX;
import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class HospitalInventoryPhotoClickListener implements ImageGridAdapter.OnImageClickListener {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    @Override
    public final void onImageClick(int position) {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        // Example: with three attachments, positions 0 to 2 open the pager and position 3 starts
        // the permission request.
        if (position != fragment.pickedAttachments.size()) {
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The pager receives the whole attachment list together with the index to start from.
            intent.putExtra("image_urls", fragment.pickedAttachments);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
            // Returning here means a tap on an existing photo never triggers a permission request.
            return;
        }
        // Camera, read storage and write storage are asked for in one request, and the outcome is
        // handled by the callback rather than here.
        String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        // The set drops duplicates and does not keep the array order, so the permissions reach
        // PermissionX in hash order.
        HashSet<String> normalPermissions = new HashSet<>(permissionList);
        HashSet<String> permissionsWontRequest = new HashSet<>();
        boolean requireBackgroundLocation;
        // Background location is requested separately depending on the SDK level
        if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            Objects.requireNonNull(fragment.getContext());
            int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackgroundLocation = true;
            } else {
                if (sdkInt < 29) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        // GalleryPermissionCallback receives the grant result of this request.
        PermissionX.init(fragment).permissions(new ArrayList<>(normalPermissions)).request(new GalleryPermissionCallback(fragment));
    }

    public HospitalInventoryPhotoClickListener(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
