/*
 * Handles taps on BusinessChannelMaintenanceFragment's photo grid. A tap on the slot just past the
 * last photo asks PermissionX for camera and storage permissions, and
 * BusinessChannelGalleryPermissionListener receives the result. A tap on any existing photo opens
 * ImagePagerActivity on that photo.
 */
package app.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class BusinessChannelImageClickListener implements ImageGridAdapter.OnImageClickListener {

    /**
     * Host fragment; its reportPhotoList decides which tap is the add slot and is also what the
     * pager shows.
     */
    public final BusinessChannelMaintenanceFragment fragment;

    @Override
    public final void onImageClick(int i) {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        // The slot after the last image is the "add" button
        if (i == fragment.reportPhotoList.size()) {
            // The HashSet removes duplicate names but does not keep their order, so PermissionX
            // gets the permissions in no fixed order.
            HashSet hashSet = new HashSet(new ArrayList(Arrays.asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")));
            HashSet hashSet2 = new HashSet();
            boolean z = false;
            if (hashSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int i2 = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int i3 = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (i2 >= 30 && i3 >= 30) {
                    z = true;
                    hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                } else if (i2 < 29) {
                    hashSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    hashSet2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }
            // Only the permission request starts here; opening the picker waits for
            // BusinessChannelGalleryPermissionListener.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(hashSet)).request(new BusinessChannelGalleryPermissionListener(
                    fragment));
        } else {
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The whole list goes to the pager, and the index picks where it starts. For example,
            // tapping index 2 of five photos opens the pager on the third one.
            intent.putExtra("image_urls", fragment.reportPhotoList);
            intent.putExtra("image_index", i);
            fragment.startActivity(intent);
        }
    }

    public BusinessChannelImageClickListener(
            BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }
}
