/*
 * Routes taps on the meeting form's image grid that lists allPhotos3. Each tap first clears focus
 * from the form's inputs. A tap on the slot just past the last photo starts a PermissionX request
 * for camera and storage access, and its result goes to a PhotoPickerPermissionCallback holding
 * the fragment. Any other tap opens ImagePagerActivity on the tapped photo. Background location is
 * checked separately against the device and target SDK levels before the request is built.
 */
package tender.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class OrganizeMeetingImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public OrganizeMeetingImageClickListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position) {
        // Focus is cleared before either branch, so it happens for both the add slot and the
        // viewer.
        app.util.ViewUtils.clearFocus(fragment.viewsToToggle);
        // allPhotos3.size() is one past the last index. For example, with two photos only position
        // 2 asks for permissions.
        if (position == fragment.allPhotos3.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            // Only this set is passed to PermissionX below.
            HashSet<String> normalPermissions = new HashSet<>(permissionList);
            HashSet<String> deferredPermissions = new HashSet<>();
            boolean requireBackgroundLocation;
            // Background location is handled apart from the other permissions, depending on the SDK levels
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                // For example, SDK 30 with target 30 removes the entry and sets the flag, and SDK
                // 27 moves it to deferredPermissions. SDK 29 keeps it in the requested set.
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requireBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        deferredPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(normalPermissions))
                    .request(new PhotoPickerPermissionCallback(fragment));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        // The viewer gets all of allPhotos3 plus the tapped index.
        intent.putExtra("image_urls", fragment.allPhotos3);
        intent.putExtra("image_index", position);
        fragment.startActivity(intent);
    }
}
