/*
 * Handles taps in the fragment's photo grid. A tap on the position equal to the size of
 * samplePhotoList requests camera and storage permissions through PermissionX, and
 * GalleryPermissionCallback opens the gallery once they are granted. Any other position opens
 * ImagePagerActivity with the whole samplePhotoList and the tapped index.
 */
package app.task.listener;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import app.adapter.ImageGridAdapter;

public final class PhotoGridClickListener implements ImageGridAdapter.OnImageClickListener {
    public final CommonUploadTasksFragment fragment;

    public PhotoGridClickListener(CommonUploadTasksFragment commonUploadTasksFragment) {
        this.fragment = commonUploadTasksFragment;
    }

    @Override
    public final void onImageClick(int i) {
        Class<ImagePagerActivity> cls = ImagePagerActivity.class;
        CommonUploadTasksFragment commonUploadTasksFragment = this.fragment;
        // the position after the last photo is the "add photo" item
        if (i == commonUploadTasksFragment.samplePhotoList.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList permissionList = new ArrayList(Arrays.asList(permissions));
            // A HashSet drops duplicates and does not keep the array's order, so permissions are
            // requested in set order.
            HashSet permissionSet = new HashSet(permissionList);
            HashSet skippedPermissions = new HashSet();
            boolean requestBackgroundLocation = false;
            if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(commonUploadTasksFragment.getContext());
                int targetSdkVersion = commonUploadTasksFragment.getContext().getApplicationInfo().targetSdkVersion;
                // For example, on an API 29 device the set is left as it is; below 29 the
                // permission is dropped and recorded in skippedPermissions; with device and target
                // SDK both at 30 or higher it is removed and requestBackgroundLocation is set.
                if (sdkInt < 30 || targetSdkVersion < 30) {
                    if (sdkInt < 29) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requestBackgroundLocation = true;
                }
            }
            // The remaining set is turned back into a list for PermissionX, and the result goes to
            // GalleryPermissionCallback for this fragment.
            com.permissionx.guolindev.PermissionX.init(commonUploadTasksFragment).permissions(new ArrayList<String>(permissionSet)).request(new GalleryPermissionCallback(commonUploadTasksFragment));
            return;
        }
        Intent intent = new Intent(commonUploadTasksFragment.getActivity(), cls);
        // The whole list goes under image_urls with the tapped position as image_index, so the
        // pager can open at that photo.
        intent.putExtra("image_urls", commonUploadTasksFragment.samplePhotoList);
        intent.putExtra("image_index", i);
        commonUploadTasksFragment.startActivity(intent);
    }
}
