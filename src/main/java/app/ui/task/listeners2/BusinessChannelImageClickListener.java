/*
 * Handles taps on the business-channel image grid. A tap on an existing image opens a full-screen
 * pager at that image. A tap on the trailing add cell first asks for camera and storage
 * permissions through PermissionX. The permission result goes to
 * BusinessChannelGalleryPermissionCallback, which gets the same fragment, so the image list both
 * classes work on lives on the fragment.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class BusinessChannelImageClickListener implements ImageGridAdapter.OnImageClickListener {
    /**
     * Host fragment; the size of its imagePaths list decides which position is the add cell, and
     * the whole list is handed to the pager.
     */
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    @Override
    public final void onImageClick(int position) {
        BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
        // The cell after the last image adds a new one, so camera and storage access is requested first
        if (position == fragment.imagePaths.size()) {
            String[] perms = {"android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            List<String> permList = new ArrayList<>(Arrays.asList(perms));
            // The set drops any duplicates. HashSet iteration order, not the array order, decides
            // the order in which the permissions reach PermissionX.
            HashSet<String> perms2 = new HashSet<>(permList);
            HashSet<String> hashSet = new HashSet<>();
            boolean isBackLocation = false;
            if (perms2.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    perms2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    isBackLocation = true;
                } else if (sdkInt < 29) {
                    perms2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    hashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }
            // The callback, not this method, decides what happens after the user answers, so this
            // method returns right after the request is sent.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(perms2))
                    .request(new BusinessChannelGalleryPermissionCallback(fragment));
        } else {
            // Example: with three images, positions 0 to 2 reach this branch and the pager opens
            // on the tapped image, passed as image_index. Position 3 is the add cell handled
            // above.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", fragment.imagePaths);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }

    public BusinessChannelImageClickListener(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
