/*
 * Handles taps in the competitive marketing photo grid. A tap on the slot just past the last image
 * asks PermissionX for camera and storage permissions, and CompetitiveMarketingPermissionCallback
 * handles the result. A tap on an existing image opens ImagePagerActivity at that image. For
 * example, with three URLs in imageUrls, positions 0 to 2 open the pager and position 3 starts the
 * permission request.
 */
package app.task.listeners;

import com.permissionx.guolindev.PermissionX;
import android.content.Intent;
import android.os.Build;

import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;
import app.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class CompetitiveImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    @Override
    public final void onImageClick(int position) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        // The slot after the last image is the "add" button
        if (position == fragment.imageUrls.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList permissionList = new ArrayList<>(Arrays.asList(permissions));
            // Copying into a HashSet drops duplicate names and does not keep the array order, so
            // the request order may differ from the listing.
            HashSet normalPermissions = new HashSet<>(permissionList);
            HashSet<String> specialPermissions = new HashSet<>();
            boolean requireBackgroundLocation;
            // Background location has to be requested separately depending on OS and target SDK
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkVersion = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                // Background location is taken out of the normal set and flagged only when both
                // the device API and the app's target SDK are 30 or higher. Below API 29 it moves
                // into specialPermissions instead. In every other case, API 29 included, it stays
                // in the normal set.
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
            // Only the contents of normalPermissions are requested, and the result goes to
            // CompetitiveMarketingPermissionCallback built around the same fragment.
            PermissionX.init(fragment).permissions(new ArrayList<>(normalPermissions))
                    .request(new CompetitiveMarketingPermissionCallback(fragment));
        } else {
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The full URL list and the tapped index travel as the "image_urls" and "image_index"
            // extras.
            intent.putExtra("image_urls", fragment.imageUrls);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }

    public CompetitiveImageClickListener(CompetitiveMarketingDataCollectionFragmentV33 competitiveMarketingDataCollectionFragmentV33) {
        this.fragment = competitiveMarketingDataCollectionFragmentV33;
    }
}
