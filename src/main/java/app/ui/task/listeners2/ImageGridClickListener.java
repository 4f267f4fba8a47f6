/*
 * Handles taps on the hospital inventory photo grid. A tap one past the last photo asks
 * PermissionX for camera and storage permissions and hands the outcome to
 * HospitalPhotoPermissionCallback; a tap on an existing photo opens ImagePagerActivity for that
 * photo.
 */
package app.ui.task.listeners2;

import com.permissionx.guolindev.PermissionX;
import android.Manifest;
import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adapter.ImageGridAdapter;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * 照片选择
 */
public final class ImageGridClickListener implements ImageGridAdapter.OnImageClickListener {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public ImageGridClickListener(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position) {
        HospitalInventoryDataCollectionFragmentV2 self = this.fragment;
        // Photo indexes run from 0 to size-1, so a position equal to photoPaths3.size() is the
        // extra tile after the photos; with 3 photos, a tap at 3 requests permissions and a tap at
        // 0, 1 or 2 opens the preview.
        if (position == self.photoPaths3.size()) {
            String[] permission = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            List<String> list = new ArrayList<>(
                    Arrays.asList(permission)
            );
            // Copying into a HashSet drops duplicates but not the array order, so permissions are
            // requested in no fixed order.
            Set<String> requestPermissions = new HashSet<>(list);
            Set<String> postPermissions = new HashSet<>();

            boolean isBackgroundPermission = false;
            if (requestPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                int osVersion = Build.VERSION.SDK_INT;
                int targetVersion = self.getContext().getApplicationInfo().targetSdkVersion;
                if (osVersion >= Build.VERSION_CODES.R && targetVersion >= Build.VERSION_CODES.R) {
                    // 后台定位权限从列表中移出，改由标记单独处理
                    requestPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    isBackgroundPermission = true;
                } else {
                    if (osVersion < Build.VERSION_CODES.Q) {
                        requestPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        postPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                }
            }

            // The request is tied to the fragment, and all handling of grant or refusal is in
            // HospitalPhotoPermissionCallback.
            PermissionX.init(self).permissions(new ArrayList<>(requestPermissions))
                    .request(new HospitalPhotoPermissionCallback(self));
        } else {
            // The pager receives the whole path list as "image_urls" and the tapped index as
            // "image_index"; for example, position 1 refers to the second path.
            Intent intent = new Intent(self.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", self.photoPaths3);
            intent.putExtra("image_index", position);
            self.startActivity(intent);
        }
    }
}
