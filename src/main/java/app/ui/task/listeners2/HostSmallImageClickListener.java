/*
 * Handles taps on the small academic conference fragment's image grid, with the fragment's
 * selectedDocs list as the only state. A tap on the slot just past the last entry asks PermissionX
 * for camera and storage permissions, and HostSmallConferencePictureCallback acts on the result. A
 * tap on an existing entry opens ImagePagerActivity with the whole list and the tapped index.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import app.adapter.ImageGridAdapter;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * 小型学术会议 - 图片点击处理
 */
public class HostSmallImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallImageClickListener(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position) {
        // A position equal to the list size is the add slot: with 2 entries, positions 0 and 1
        // preview and position 2 starts the permission request.
        if (position == fragment.selectedDocs.size()) {
            // 申请相机与存储权限
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            HashSet<String> requestPermissions = new HashSet<>(permissionList);
            HashSet<String> skippedPermissions = new HashSet<>();
            boolean requireBackgroundLocation;
            if (requestPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    requestPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        requestPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            // The request takes a new list copied from the requestPermissions HashSet, so the
            // three permissions reach PermissionX in hash order rather than the order written
            // above.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(requestPermissions))
                    .request(new HostSmallConferencePictureCallback(fragment));
        } else {
            // The pager gets every entry plus the index to start on, not just the tapped image.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // 传入图片列表
            intent.putExtra("image_urls", fragment.selectedDocs);
            // 传入选中的图片的位置
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
