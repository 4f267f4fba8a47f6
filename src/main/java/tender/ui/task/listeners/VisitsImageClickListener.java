/*
 * Image-grid click handler for professional visits. Tapping an existing picture opens a
 * full-screen pager at that picture. Tapping the slot just past the list requests camera and
 * storage permissions, and VisitsImagePermissionCallback then opens the gallery picker. Before it
 * reaches PermissionX, the permission list goes through a set with separate handling for
 * background location.
 */
package tender.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class VisitsImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public VisitsImageClickListener(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onImageClick(int position) {
        // the slot after the last image adds new photos
        if (position == fragment.pictureList.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            // Copying into a HashSet drops duplicate permission names, and the order handed to
            // PermissionX then follows the set, not the array.
            ArrayList<String> list = new ArrayList<>(Arrays.asList(permissions));
            HashSet<String> permissionSet = new HashSet<>(list);
            HashSet<String> skippedPermissions = new HashSet<>();
            boolean requireBackgroundLocation;
            // background location is requested separately depending on the SDK levels
            if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                // Background location is removed from the main request when both the device and
                // the app target are at level 30 or above, and also on devices below 29, where it
                // is recorded as skipped; at exactly 29 it stays in the set.
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            // PermissionX is initialised with the fragment, and the outcome goes to
            // VisitsImagePermissionCallback, which opens the picker only when all permissions are
            // granted.
            com.permissionx.guolindev.request.PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet));
            request.request(new VisitsImagePermissionCallback(fragment));
        } else {
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The pager receives the whole pictureList under image_urls and the tapped position
            // under image_index.
            intent.putExtra("image_urls", fragment.pictureList);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
