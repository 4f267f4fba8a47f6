/*
 * Handles taps on the meeting photo grid. A tap on the cell just past the last photo asks for
 * camera and storage permissions through PermissionX, and OrganizeMeetingsPhotoPicker receives the
 * result. A tap on any existing photo opens ImagePagerActivity on the whole photo list at that
 * photo.
 */
package app.task.listeners;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import app.util.ViewUtils;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class ImageClickCallback implements ImageGridAdapter.OnImageClickListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public ImageClickCallback(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position) {
        // Focus leaves the fragment's text fields before any permission dialog or new screen
        // appears.
        ViewUtils.clearFocus(fragment.editTextList);
        // The add cell sits at index size: with three photos, positions 0 to 2 preview a photo and
        // position 3 requests permissions.
        if (position == fragment.photoPaths6.size()) {
            String[] permissions = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };

            // Copying into a list and then a HashSet drops duplicates, and the set's iteration
            // order sets the order in which permissions reach PermissionX.
            List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            // 申请集体权限
            HashSet<String> allPermissions = new HashSet<>(permissionList);
            HashSet<String> specialPermission = new HashSet<>();
            boolean background = false;

            if (allPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;

                if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                    background = true;
                    allPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                } else if (sdkInt < Build.VERSION_CODES.Q) {
                    allPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);

                    specialPermission.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }

            // Passing the fragment to PermissionX.init ties the request to this fragment; the
            // result goes to OrganizeMeetingsPhotoPicker, which is built with the same fragment.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(allPermissions))
                    .request(new OrganizeMeetingsPhotoPicker(fragment));
        } else {
            // Preview path: photoPaths6 is passed as image_urls, and image_index selects which
            // photo ImagePagerActivity opens on.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", fragment.photoPaths6);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
