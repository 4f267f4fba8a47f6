/*
 * Routes taps on a training form's image grid. The index equal to photoPaths.size() is the add
 * slot and triggers a PermissionX request for camera and external storage access. Any lower index
 * opens ImagePagerActivity showing photoPaths from that position. The request result is handled by
 * DoctorTrainingPermissionCallback2, which receives the same fragment, so what happens after the
 * permission prompt is decided there.
 */
package app.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.DoctorTrainingFragment;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class DoctorTrainingAttachmentListener implements ImageGridAdapter.OnImageClickListener {
    /**
     * Owning fragment. Its photoPaths drives both the add-slot test and the pager contents.
     */
    public final DoctorTrainingFragment fragment;

    public DoctorTrainingAttachmentListener(DoctorTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int index) {
        // The slot after the last image asks for camera and storage access; any other slot opens the preview.
        if (index == fragment.photoPaths.size()) {
            // Passed through a HashSet next, which removes repeats and drops this order.
            List<String> permissionList = new ArrayList<>(Arrays.asList(
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            ));

            Set<String> permissions = new HashSet<>(permissionList);
            Set<String> backgroundAccessPermissions = new HashSet<>();
            boolean showRationaleDialog = false;

            if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdk = fragment.getContext().getApplicationInfo().targetSdkVersion;

                if (sdkInt >= Build.VERSION_CODES.R && targetSdk >= Build.VERSION_CODES.R) {
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    showRationaleDialog = true;
                } else if (sdkInt < Build.VERSION_CODES.Q) {
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    backgroundAccessPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }

            // The request is scoped to the fragment through PermissionX.init. The set is turned
            // back into an ArrayList for permissions().
            PermissionBuilder permissionRequest = com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissions));
            permissionRequest.request(new DoctorTrainingPermissionCallback2(fragment));
        } else {
            // Example: with two photos, index 0 or 1 opens the pager at that photo, while index 2
            // asks for permissions instead.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", fragment.photoPaths);
            intent.putExtra("image_index", index);
            fragment.startActivity(intent);
        }
    }
}
