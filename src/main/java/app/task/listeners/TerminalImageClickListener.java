/*
 * Handles a tap on the terminal maintenance photo grid. The add tile starts a PermissionX request
 * for camera and storage permissions, and a photo tile opens the full-screen viewer at that photo.
 * The grant result goes to a ClinicalTerminalGalleryCallback built on the same fragment.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

/**
 * ClinicalTerminalMaintenanceFragmentV3 图片点击监听 - 添加时触发选择
 */
public final class TerminalImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public TerminalImageClickListener(final ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position) {
        ClinicalTerminalMaintenanceFragmentV3 self = this.fragment;
        // The add tile follows the last photo, so position equal to sitePhotos.size() means add.
        // With 2 photos, 0 and 1 open the viewer and 2 requests permissions.
        if (position == self.sitePhotos.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            // Passing the names through a HashSet removes duplicates. The set's iteration order,
            // not the array order, decides the order of the list given to PermissionX.
            HashSet<String> normalPermissions = new HashSet<>(new ArrayList<>(Arrays.asList(permissions)));
            HashSet<String> permissionsWontRequest = new HashSet<>();
            boolean requireBackgroundLocation;
            // 后台定位权限按系统版本单独处理
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(self.getContext());
                int targetSdkVersion = self.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            // PermissionX.init takes the fragment, so the request is made from it. The outcome
            // arrives in ClinicalTerminalGalleryCallback rather than here.
            com.permissionx.guolindev.PermissionX.init(self).permissions(new ArrayList<String>(normalPermissions))
                    .request(new ClinicalTerminalGalleryCallback(self));
        } else {
            Intent intent = new Intent(self.getActivity(), ImagePagerActivity.class);
            // The whole sitePhotos list and the tapped index are passed as the "image_urls" and
            // "image_index" extras to ImagePagerActivity, which is started from this fragment.
            intent.putExtra("image_urls", self.sitePhotos);
            intent.putExtra("image_index", position);
            self.startActivity(intent);
        }
    }
}
