/*
 * Handles taps on the clinical hospital research fragment's image grid, using the fragment's
 * selectedPhotos list as the only state. A tap on the slot just past the last photo asks
 * PermissionX for camera and storage permissions, and ClinicalHospitalPermissionCallback3 decides
 * what follows a grant or a denial. A tap on an existing photo opens ImagePagerActivity with the
 * full list and the tapped index. The listener keeps nothing of its own besides the fragment
 * reference.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import app.adapter.ImageGridAdapter;
import com.permissionx.guolindev.PermissionX;

/**
 * 临床部医院信息调研 - 图片点击监听
 * 处理添加图片、预览图片的逻辑
 */
public class ClinicalImageClickListener implements ImageGridAdapter.OnImageClickListener {
    
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalImageClickListener(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position) {
        // A position equal to the list size counts as the add slot: with 3 photos, positions 0 to
        // 2 open the preview and position 3 starts the permission request.
        if (position == fragment.selectedPhotos.size()) {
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
            // The request is built from permissionList, so all three permissions are asked for in
            // the order written above.
            PermissionX.init(fragment).permissions(permissionList)
                    .request(new ClinicalHospitalPermissionCallback3(fragment));
        } else {
            // The pager gets every selected photo plus the index to start on, not just the tapped
            // image.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // 传入图片列表
            intent.putExtra("image_urls", fragment.selectedPhotos);
            // 传入选中的图片的位置
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
