/*
 * Handles taps on the photo grid of the clinical visits fragment. A tap on an existing image opens
 * a full-screen pager over all photo paths, starting at that image. A tap on the extra slot past
 * the last image asks PermissionX for camera and storage permissions and hands the result to
 * GalleryPermissionCallback.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.adapter.ImageGridAdapter;

public final class ClinicalVisitsPhotoClickListener implements ImageGridAdapter.OnImageClickListener {

    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public ClinicalVisitsPhotoClickListener(ClinicalProfessionalVisitsFragmentV2 clinicalProfessionalVisitsFragmentV2) {
        this.fragment = clinicalProfessionalVisitsFragmentV2;
    }

    @Override
    public final void onImageClick(int position) {
        // The slot after the last image is the "add photo" button
        if (position == fragment.photoPaths.size()) {
            // Only these three permissions are requested. They pass through a HashSet, so their
            // order is not kept and any repeats collapse to one.
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            HashSet<String> permissionSet = new HashSet<>(permissionList);
            HashSet<String> permissionsWontRequest = new HashSet<>();
            boolean requireBackgroundLocation;
            if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkVersion = Build.VERSION.SDK_INT;
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    if (sdkVersion < 29) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            // PermissionX is started on the fragment, and the callback receives the fragment so it
            // can act once the user answers.
            PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet))
                    .request(new GalleryPermissionCallback(fragment));
        } else {
            // Example: with three photos, positions 0 to 2 open the pager at that index, and
            // position 3 is the add slot handled above.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The whole photoPaths list goes under image_urls and the tapped position goes under
            // image_index, so the index points into that same list.
            intent.putExtra("image_urls", fragment.photoPaths);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
