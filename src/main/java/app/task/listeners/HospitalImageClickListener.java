/*
 * Handles taps in the hospital inventory photo grid, whose images live in pickedPhotos. The
 * position equal to pickedPhotos.size() is the add slot and starts a PermissionX request for
 * camera and storage permissions, answered by HospitalInventoryPhotoPicker. Any smaller position
 * opens ImagePagerActivity on that photo. With two photos, taps at 0 or 1 open the pager and a tap
 * at 2 asks for permissions.
 */
package app.task.listeners;

import com.permissionx.guolindev.PermissionX;
import android.content.Intent;
import android.os.Build;

import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;
import app.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class HospitalImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    @Override
    public final void onImageClick(int position) {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        // The slot after the last image is the "add" button
        if (position == fragment.pickedPhotos.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList permissionList = new ArrayList<>(Arrays.asList(permissions));
            // The HashSet removes any repeated permission name. Its iteration order, not the array
            // order, decides the order of the requested list.
            HashSet normalPermissions = new HashSet<>(permissionList);
            HashSet<String> specialPermissions = new HashSet<>();
            boolean requireBackgroundLocation;
            // Background location has to be requested separately depending on OS and target SDK
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkVersion = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                // Background location leaves the normal set and sets the flag only when both the
                // device API and the app's target SDK are 30 or more. On devices below API 29 it
                // is moved to specialPermissions. Otherwise, API 29 included, it stays in the
                // normal set.
                if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    if (sdkVersion < 29) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        specialPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            // The request is built from the fragment and only the normal set is passed.
            // HospitalInventoryPhotoPicker receives the result together with the same fragment.
            PermissionX.init(fragment).permissions(new ArrayList<>(normalPermissions))
                    .request(new HospitalInventoryPhotoPicker(fragment));
        } else {
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The pager receives the whole pickedPhotos list and the tapped index as extras.
            intent.putExtra("image_urls", fragment.pickedPhotos);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }

    public HospitalImageClickListener(HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3) {
        this.fragment = hospitalInventoryDataCollectionFragmentV3;
    }
}
