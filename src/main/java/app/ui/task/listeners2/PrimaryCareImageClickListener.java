/*
 * Routes taps on the primary care photo grid. A position equal to the photo count, one past the
 * last photo, starts a PermissionX request for camera and storage access, whose result goes to
 * PrimaryCarePhotoPermissionCallback. Any other position opens ImagePagerActivity on the whole
 * photo list at the tapped index.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class PrimaryCareImageClickListener implements ImageGridAdapter.OnImageClickListener {

    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCareImageClickListener(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        PrimaryCareMaintenanceFragmentV2 fragment = this.fragment;
        // Example: with 3 photos, positions 0 to 2 open the pager and position 3 requests
        // permissions.
        if (position == fragment.photoList.size()) {
            List<String> asList = new ArrayList(Arrays.asList(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}));
            // The names pass through a set before the request, so a name listed twice is requested
            // only once.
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
            // Only normalPermissions is requested; the call returns at once, and the result
            // arrives later in the callback.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(normalPermissions)).request(new PrimaryCarePhotoPermissionCallback(fragment));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        // The pager gets the full list plus the index, so it opens at the tapped photo and can
        // page to the others.
        intent.putExtra("image_urls", fragment.photoList);
        intent.putExtra("image_index", position);
        fragment.startActivity(intent);
    }
}
