/*
 * Handles taps on the fragment's image grid. A tap on the slot after the last uploaded image
 * requests camera and storage permissions through PermissionX, and
 * AcademicGalleryPermissionCallback receives the outcome. A tap on any image opens
 * ImagePagerActivity at that image. The fragment's uploadedImages list sets where the extra slot
 * is and also supplies the pager's URL list.
 */
package tender.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

import app.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 图集点击接口
 */
public final class ClinicalImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    public ClinicalImageClickListener(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        // A position equal to the list size is taken as the slot after the last image. For
        // example, with 3 images, positions 0 to 2 open the pager and position 3 requests
        // permissions.
        if (position == fragment.uploadedImages.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            // Copying into a HashSet drops any repeated permission name before the list handed to
            // PermissionX is built.
            HashSet<String> permissionSet = new HashSet<>(permissionList);
            HashSet<String> skippedPermissions = new HashSet<>();
            boolean requestBackgroundLocation;
            if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requestBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requestBackgroundLocation = false;
                }
            } else {
                requestBackgroundLocation = false;
            }
            // AcademicGalleryPermissionCallback receives the permission result. The return keeps the pager from opening
            // as well.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet)).request(new AcademicGalleryPermissionCallback(fragment));
            return;
        }
        // The pager receives the whole list and the tapped index, so it opens on the chosen image
        // and can page through every uploaded one.
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        intent.putExtra("image_urls", fragment.uploadedImages);
        intent.putExtra("image_index", position);
        fragment.startActivity(intent);
    }
}
