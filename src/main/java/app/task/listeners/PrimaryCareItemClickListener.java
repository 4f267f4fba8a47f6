/*
 * Handles taps on the second photo grid of the primary care screen. A tap on the add cell, just
 * past the last photo, asks PermissionX for camera and storage access and passes the result to
 * PrimaryCarePhotoPickerCallback. A tap on an existing photo opens ImagePagerActivity over the
 * whole secondPhotoList at that index. Unlike the meetings grid, focus is not cleared first.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class PrimaryCareItemClickListener implements ImageGridAdapter.OnImageClickListener {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    public PrimaryCareItemClickListener(PrimaryCareMaintenanceFragmentV3 primaryCareMaintenanceFragmentV3) {
        this.fragment = primaryCareMaintenanceFragmentV3;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageClickListener
    public final void onImageClick(int i) {
        PrimaryCareMaintenanceFragmentV3 primaryCareMaintenanceFragmentV3 = this.fragment;
        // An index equal to the size marks the add cell: with 2 photos at 0 and 1, a tap on index
        // 2 comes here.
        if (i == primaryCareMaintenanceFragmentV3.secondPhotoList.size()) {
            // The permissions go into a set, so each one is asked for once, and the request list
            // is built from that set.
            HashSet permissionSet = new HashSet(new ArrayList(Arrays.asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")));
            HashSet hashSet = new HashSet();
            boolean z = false;
            if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int i2 = Build.VERSION.SDK_INT;
                Objects.requireNonNull(primaryCareMaintenanceFragmentV3.getContext());
                int i3 = primaryCareMaintenanceFragmentV3.getContext().getApplicationInfo().targetSdkVersion;
                if (i2 < 30 || i3 < 30) {
                    if (i2 < 29) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        hashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    z = true;
                }
                com.permissionx.guolindev.PermissionX.init(primaryCareMaintenanceFragmentV3).permissions(new ArrayList<String>(permissionSet)).request(new PrimaryCarePhotoPickerCallback(primaryCareMaintenanceFragmentV3));
                return;
            }
            // Both request paths return, so the add cell never opens the viewer.
            com.permissionx.guolindev.PermissionX.init(primaryCareMaintenanceFragmentV3).permissions(new ArrayList<String>(permissionSet)).request(new PrimaryCarePhotoPickerCallback(primaryCareMaintenanceFragmentV3));
            return;
        }
        Intent intent = new Intent(primaryCareMaintenanceFragmentV3.getActivity(), ImagePagerActivity.class);
        intent.putExtra("image_urls", primaryCareMaintenanceFragmentV3.secondPhotoList);
        // The pager starts at this index; 0 opens the first photo.
        intent.putExtra("image_index", i);
        primaryCareMaintenanceFragmentV3.startActivity(intent);
    }
}
