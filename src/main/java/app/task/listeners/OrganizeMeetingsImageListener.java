/*
 * Handles taps on the meeting screen's photo grid. A tap on the cell just past the last photo
 * requests camera and storage permissions and hands the result to an OrganizeMeetingsPhotoPickerB
 * built with the same fragment. A tap on an existing photo opens a full-screen pager over all
 * photos, starting at the tapped one.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter.OnImageClickListener;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class OrganizeMeetingsImageListener implements OnImageClickListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeMeetingsImageListener(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position) {
        // The keyboard for the fragment's editTextList is hidden before either path runs.
        ViewUtils.hideKeyboard(fragment.editTextList);
        if (position == fragment.photoPaths5.size()) {
            // The cell after the last photo adds a new one: camera and storage permissions are needed first
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            HashSet<String> normalPermissions = new HashSet<>(permissionList);
            HashSet<String> permissionsWontRequest = new HashSet<>();
            boolean requireBackgroundLocation;
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            // PermissionX asks for the collected permissions on behalf of this fragment and
            // delivers the outcome to the picker callback.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(normalPermissions))
                    .request(new OrganizeMeetingsPhotoPickerB(fragment));
        } else {
            // Here position indexes photoPaths5, so it lies between zero and size minus one. For
            // example, with three photos, positions 0 to 2 open the pager and 3 is the add cell.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The whole path list and the tapped index are both passed, so the pager opens on the
            // tapped photo and can still page through the rest.
            intent.putExtra("image_urls", fragment.photoPaths5);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
