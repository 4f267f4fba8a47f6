/*
 * Handles a tap in the photo grid. A position equal to the number of selected photos is the cell
 * just past the last photo, and a tap there asks for camera and storage permissions through
 * PermissionX, with ClinicalHospitalPermissionCallback receiving the outcome. Any lower position
 * opens ImagePagerActivity at that photo. Example: with three photos, positions 0 to 2 open the
 * viewer and position 3 starts the permission request.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

/**
 * 临床医院信息调研 - 照片区域点击监听
 */
public final class ClinicalHospitalImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalHospitalImageClickListener(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position) {
        ClinicalHospitalInformationResearchFragmentV3 target = fragment;
        if (position == target.selectedPhotos.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList permissionList = new ArrayList(Arrays.asList(permissions));
            HashSet<String> permissionSet = new HashSet<>(permissionList);
            HashSet<String> skippedPermissions = new HashSet<>();
            boolean requestBackgroundLocation = false;

            // 后台定位权限按系统版本与 targetSdkVersion 单独处理
            if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;

                Objects.requireNonNull(target.getContext());
                int targetSdkVersion = target.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requestBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                }
            }

            // permissionList, the full three-permission list, is what gets requested. The callback
            // is given the fragment so it can act on it once the user answers.
            com.permissionx.guolindev.PermissionX.init(target).permissions(permissionList)
                    .request(new ClinicalHospitalPermissionCallback(target));
        } else {
            Intent intent = new Intent(target.getActivity(), ImagePagerActivity.class);
            // The whole selectedPhotos list goes under "image_urls" and the tapped index under
            // "image_index", so the viewer can page across all photos starting at the tapped one.
            intent.putExtra("image_urls", target.selectedPhotos);
            intent.putExtra("image_index", position);
            target.startActivity(intent);
        }
    }
}
