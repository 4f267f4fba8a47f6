/*
 * Handles taps on the clinical terminal maintenance photo grid. A tap on the slot after the last
 * photo requests camera and storage permissions, and ClinicalTerminalPermissionCallback receives
 * the result. A tap on any photo opens the full-screen pager at that photo, with the whole list.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import app.adapter.ImageGridAdapter;

public final class ImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public ImageClickListener(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        // The slot after the last image asks for camera and storage permissions
        if (position == fragment.reportPhotos.size()) {
            // With n photos the add slot is position n; for example, three photos put it at index
            // 3.
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList permissionList = new ArrayList(Arrays.asList(permissions));
            // Duplicates collapse in the set, and the request order follows the set's iteration
            // order rather than the array order.
            HashSet permissionSet = new HashSet(permissionList);
            HashSet skippedPermissions = new HashSet();
            boolean requestBackgroundLocation = false;
            // The background location handling below applies only when that permission is in the
            // set. Below API 29 it is dropped and recorded as skipped. On API 30 or later with a
            // target of 30 or later, it is dropped and flagged. In every case the remaining
            // permissions are then requested.
            if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkVersion = Build.VERSION.SDK_INT;
                // The fragment must be attached here, or requireNonNull throws.
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkVersion < 30 || targetSdkVersion < 30) {
                    if (sdkVersion < 29) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requestBackgroundLocation = true;
                }
                com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet)).request(new ClinicalTerminalPermissionCallback(fragment));
                return;
            }
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet)).request(new ClinicalTerminalPermissionCallback(fragment));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        // The pager receives the full photo list and the tapped index; for example, position 1
        // starts on the second photo.
        intent.putExtra("image_urls", fragment.reportPhotos);
        intent.putExtra("image_index", position);
        fragment.startActivity(intent);
    }
}
