/*
 * Handles taps on the case-call photo grid. A tap on the slot just past the last photo asks
 * PermissionX for camera and storage access and hands the outcome to CaseCallPermissionCallback. A
 * tap on a photo opens ImagePagerActivity on the fragment's whole photo list, starting at the
 * tapped index.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import app.adapter.ImageGridAdapter;
import com.permissionx.guolindev.request.PermissionBuilder;

public final class CaseCallImageListener implements ImageGridAdapter.OnImageClickListener {
    public final CaseCallServiceFragmentV2 fragment;

    public CaseCallImageListener(CaseCallServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        CaseCallServiceFragmentV2 fragment = this.fragment;
        // Photos fill positions 0 to size-1, so a position equal to the size is the extra slot
        // after them. With three photos, positions 0 to 2 open the viewer and position 3 starts
        // the permission request.
        if (position == fragment.photoPaths.size()) {
            String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            boolean includeBackgroundLocation = false;
            // Copying into a HashSet drops any duplicate names, and the request then follows the
            // set's iteration order rather than the array order.
            HashSet<String> permissions = new HashSet<>(new ArrayList<>(Arrays.asList(PERMISSIONS)));
            HashSet<String> newPermissions = new HashSet<>();
            // Background location is split off from the normal request depending on the platform version
            if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int androidVersion = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (androidVersion >= Build.VERSION_CODES.R && targetVersion >= Build.VERSION_CODES.R) {
                    includeBackgroundLocation = true;
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                } else if (androidVersion < Build.VERSION_CODES.Q) {
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    newPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }
            // Whatever names remain in the set are requested. The callback is given the fragment
            // so it can act once the user answers.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissions))
                    .request(new CaseCallPermissionCallback(fragment));
        } else {
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The viewer gets the full list plus the tapped index, so it opens on that photo and
            // can page to the others.
            intent.putExtra("image_urls", fragment.photoPaths);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
