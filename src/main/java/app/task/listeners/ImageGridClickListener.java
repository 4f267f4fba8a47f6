/*
 * Handles a tap on the meeting form's photo grid. The tile just past the last photo starts a
 * permission request for camera and storage, and any other tile opens the full-screen viewer at
 * that photo. The request goes through PermissionX with an OrganizeMeetingsPhotoListener bound to
 * the same fragment, and that listener receives the grant result.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

/**
 * OrganizeDepartmentalMeetingsV3 照片项点击 - 添加时触发选择
 */
public final class ImageGridClickListener implements ImageGridAdapter.OnImageClickListener {

    public final OrganizeDepartmentalMeetingsV3 fragment;

    public ImageGridClickListener(final OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(final int position) {
        final OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        // Text fields in editTextList lose focus before either branch runs.
        app.util.ViewUtils.clearFocus(fragment.editTextList);
        // With photoPaths2 of size 3, positions 0 to 2 open the viewer and position 3 is the add
        // tile.
        if (position == fragment.photoPaths2.size()) {
            // 选择照片
            final String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            // The HashSet drops any duplicate permission names before the list is built for
            // PermissionX.
            final HashSet<String> normalPermissions = new HashSet<>(new ArrayList<>(Arrays.asList(permissions)));
            final HashSet<String> permissionsWontRequest = new HashSet<>();
            boolean requireBackgroundLocation;
            // 后台定位权限按系统版本单独处理
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                final int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                final int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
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
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(normalPermissions))
                    .request(new OrganizeMeetingsPhotoListener(fragment));
        } else {
            // 进入详情
            final Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The viewer gets the whole photoPaths2 list and the tapped index as extras under the
            // keys "image_urls" and "image_index".
            intent.putExtra("image_urls", fragment.photoPaths2);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
