/*
 * Routes taps on the promotion materials image grid. Tapping position selectedPaths.size(), just
 * after the last image, requests camera and storage permissions through PermissionX, with
 * PromotionPhotoPermissionCallback handling the result. Tapping any existing image opens
 * ImagePagerActivity with all paths and the tapped index.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class PromotionImageClickListener implements ImageGridAdapter.OnImageClickListener {

    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

    public PromotionImageClickListener(PromotionOfClinicalAcademicMaterialsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        PromotionOfClinicalAcademicMaterialsFragmentV2 fragment = this.fragment;
        // Example: with 2 selected paths, position 2 leads to the permission request, while 0 and
        // 1 open the viewer.
        if (position == fragment.selectedPaths.size()) {
            List<String> asList = new ArrayList(Arrays.asList(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}));
            // The permission names go through a set before the request, so a name listed twice is
            // requested only once.
            Set<String> normalPermissions = new HashSet<>(asList);
            Set<String> backgroundPermissions = new HashSet<>();
            boolean checkBackgroundPermission = asList.contains("android.permission.ACCESS_BACKGROUND_LOCATION");
            if (checkBackgroundPermission) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    checkBackgroundPermission = true;
                } else if (sdkInt < 29) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    backgroundPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    checkBackgroundPermission = false;
                } else {
                    checkBackgroundPermission = false;
                }
            }
            // The request is asynchronous; returning right after it keeps the same tap from also
            // opening the viewer.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(normalPermissions)).request(new PromotionPhotoPermissionCallback(fragment));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        // Passing the whole list together with image_index lets the viewer start on the tapped
        // image and swipe to the rest.
        intent.putExtra("image_urls", fragment.selectedPaths);
        intent.putExtra("image_index", position);
        fragment.startActivity(intent);
    }
}
