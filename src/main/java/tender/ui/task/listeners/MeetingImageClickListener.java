/*
 * Handles taps on the meeting fragment's sixth photo grid, where the cell after the last photo is
 * the add button. Every tap first closes the views in viewsToToggle. A tap on a photo opens
 * ImagePagerActivity with allPhotos6 and the tapped index. A tap on the add cell asks for camera
 * and storage permissions, and MeetingGalleryPermissionCallback receives the result.
 */
package tender.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import app.util.ViewUtils;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class MeetingImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public MeetingImageClickListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
        // This runs before the branch, so pager and add taps both leave no toggled view open
        // behind them.
        ViewUtils.dismissAll(fragment.viewsToToggle);
        // The slot after the last picture is the "add picture" button.
        if (position != fragment.allPhotos6.size()) {
            // With allPhotos6 holding two entries, positions 0 and 1 land here, and position 2
            // goes to the permission request.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The full list is sent so the pager can move across every photo, starting at the
            // tapped one.
            intent.putExtra("image_urls", fragment.allPhotos6);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        } else {
            // Camera and both storage permissions are requested together in one call.
            String[] permissions = { "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE" };
            // A set drops duplicates and allows removal by name before the request list is built.
            Set<String> permissionSet = new HashSet<>(Arrays.asList(permissions));
            Set<String> backgroundSet = new HashSet<>();
            // Background location is not requested together with the other permissions.
            boolean containsBackgroundLocation = permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION");
            boolean targetR = false;
            if (containsBackgroundLocation) {
                int sdk = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdk = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdk >= 30 && targetSdk >= 30) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    targetR = true;
                } else if (sdk < 29) {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    backgroundSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }
            // The gallery is opened by MeetingGalleryPermissionCallback once the request is
            // answered, not here.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new java.util.ArrayList<String>(permissionSet)).request(new MeetingGalleryPermissionCallback(fragment));
        }
    }
}
