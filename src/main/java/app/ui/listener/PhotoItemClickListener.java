/*
 * Handles taps on the visit form's photo grid. A tap on an existing photo opens ImagePagerActivity
 * with every photo path and the tapped index. A tap on the slot just past the last photo requests
 * camera and storage permissions through PermissionX, and the flow continues in
 * GalleryPermissionCallback, which opens the gallery on grant.
 */
package app.ui.listener;

import android.content.Intent;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.adapter.ImageGridAdapter;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class PhotoItemClickListener implements ImageGridAdapter.OnImageClickListener {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public PhotoItemClickListener(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        ClinicalProfessionalVisitsFragmentV5 self = fragment;
        // With 3 photos, positions 0 to 2 open the pager at that photo, and position 3 takes the
        // permission path below.
        if (position != self.photoPaths.size()) {
            Intent previewIntent = new Intent(self.getActivity(), ImagePagerActivity.class);
            previewIntent.putExtra("image_urls", self.photoPaths);
            previewIntent.putExtra("image_index", position);
            // Returns here so that a preview tap never also triggers a permission request.
            self.startActivity(previewIntent);
            return;
        }

        String[] requestedPermissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        List<String> permissionList = new ArrayList<>(Arrays.asList(requestedPermissions));
        // Copying into a HashSet removes any duplicate names, and the list later built from it has
        // no fixed order.
        Set<String> deniedSet = new HashSet<>(permissionList);
        Set<String> remainingSet = new HashSet<>();
        boolean hasBackgroundPermission = false;

        if (deniedSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int deviceSdk = android.os.Build.VERSION.SDK_INT;
            Objects.requireNonNull(self.getContext());
            int targetSdk = self.getContext().getApplicationInfo().targetSdkVersion;
            if (deviceSdk >= 30 && targetSdk >= 30) {
                hasBackgroundPermission = true;
                deniedSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            } else if (deviceSdk < 29) {
                deniedSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                remainingSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        // The result of the request goes to GalleryPermissionCallback, so gallery opening depends
        // on the grant outcome, not on this method.
        PermissionX.init(self).permissions(new ArrayList<String>(deniedSet)).request(new GalleryPermissionCallback(self));
    }
}
