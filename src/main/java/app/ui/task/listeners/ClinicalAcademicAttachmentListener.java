/*
 * Handles taps on an image grid in a task form. A tap on the slot one past the last image starts a
 * runtime permission request for the camera and external storage. A tap on any image opens a
 * full-screen pager at that image. The fragment's fileList decides which index counts as the add
 * slot and also supplies the pager's images, so grid positions and list positions have to line up.
 * The permission outcome goes to ClinicalAcademicPhotoPermissionListener, which is built with the
 * same fragment.
 */
package app.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ClinicalAcademicAttachmentListener implements ImageGridAdapter.OnImageClickListener {
    /**
     * Host fragment. Its size and images come from fileList, and it is the owner of both the
     * permission request and the pager activity.
     */
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    public ClinicalAcademicAttachmentListener(ClinicalAcademicInformationDisseminationFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int index) {
        // The slot after the last image asks for camera and storage access; any other slot opens the preview.
        if (index == fragment.fileList.size()) {
            // These are copied into a HashSet below, so duplicates collapse and the request does
            // not keep this listing order.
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

            // PermissionX.init(fragment) binds the request to this fragment. The set is copied
            // back into a new ArrayList because permissions() is given a list here.
            PermissionBuilder permissionRequest = com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissions));
            permissionRequest.request(new ClinicalAcademicPhotoPermissionListener(fragment));
        } else {
            // Example: with three images, taps on 0, 1 or 2 land here and the pager opens at that
            // image. A tap on 3 takes the permission branch above.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", fragment.fileList);
            intent.putExtra("image_index", index);
            fragment.startActivity(intent);
        }
    }
}
