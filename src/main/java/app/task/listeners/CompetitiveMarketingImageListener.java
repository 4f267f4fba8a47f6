/*
 * Handles taps on the competitive marketing photo grid. A tap on the slot past the last photo
 * requests camera and storage permissions through PermissionX. A tap on a photo opens
 * ImagePagerActivity at that index. The fragment's photoPaths list is shared by both branches, and
 * its size at tap time decides which branch runs.
 */
package app.task.listeners;

import com.permissionx.guolindev.PermissionX;
import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class CompetitiveMarketingImageListener implements ImageGridAdapter.OnImageClickListener {
    public CompetitiveMarketingImageListener(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment supplies photoPaths for both branches and the context used for the target-SDK
     * check.
     */
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    @Override
    public final void onImageClick(int position) {
        // The slot after the last image is the "add picture" entry
        if (position == fragment.photoPaths.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> list = new ArrayList<>(Arrays.asList(permissions));
            // Turning the array into a set drops duplicates; set order, not array order, is what
            // reaches PermissionX.
            HashSet<String> normalPermissions = new HashSet<>(list);
            HashSet<String> permissionsWontRequest = new HashSet<>();
            boolean requireBackgroundLocation;
            // If background location is in the set, it is handled apart from the others. With
            // device and target SDK both at least 30, it is removed from the normal set. On
            // devices below 29, it is removed and also put into permissionsWontRequest. In the
            // remaining cases, such as device 29 or a target below 30, it stays in the set.
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkVersion = Build.VERSION.SDK_INT;
                // Throws NullPointerException when the fragment is detached, before
                // getApplicationInfo is reached.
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
            // The request is tied to the fragment, not an activity;
            // CompetitiveMarketingGalleryPermissionCallback handles the outcome.
            PermissionX.init(fragment).permissions(new ArrayList<>(normalPermissions))
                    .request(new CompetitiveMarketingGalleryPermissionCallback(fragment));
        } else {
            // The pager is started from the fragment's activity, so it needs an attached fragment.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The pager gets the whole list plus the clicked index, which is always below
            // photoPaths.size() in this branch.
            intent.putExtra("image_urls", fragment.photoPaths);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
