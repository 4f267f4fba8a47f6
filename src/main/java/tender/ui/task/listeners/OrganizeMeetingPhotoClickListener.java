/*
 * Handles taps on the allPhotos5 image grid. A tap one past the last photo requests camera and
 * storage permissions through PermissionX, with OrganizeImagePermissionCallback handling the
 * result. A tap on an existing photo opens ImagePagerActivity at that index. Focus is cleared from
 * viewsToToggle before either path.
 */
package tender.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class OrganizeMeetingPhotoClickListener implements ImageGridAdapter.OnImageClickListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public OrganizeMeetingPhotoClickListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        OrganizeDepartmentalMeetingsV4 f = fragment;
        app.util.ViewUtils.clearFocus(f.viewsToToggle);
        // A position equal to the size means the extra cell after the photos. With three photos,
        // positions 0 to 2 open the viewer and position 3 starts the permission request.
        if (position == f.allPhotos5.size()) {
            String[] perms = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            List<String> permList = new ArrayList<>(Arrays.asList(perms));
            final HashSet<String> permGroup = new HashSet<>(permList);
            final HashSet<String> permBg = new HashSet<>();
            boolean grantBgFlag = false;
            // Background location is taken out of the normal request depending on the platform and target level
            if (permGroup.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdk = Build.VERSION.SDK_INT;
                Objects.requireNonNull(f.getContext());
                int target = f.getContext().getApplicationInfo().targetSdkVersion;
                if (sdk < 30 || target < 30) {
                    if (sdk < 29) {
                        permGroup.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        permBg.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    permGroup.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    grantBgFlag = true;
                }
            }
            // The set is copied into a list for PermissionX; a HashSet has no fixed order, so the
            // request order may differ from the array.
            com.permissionx.guolindev.PermissionX.init(f).permissions(new ArrayList<String>(permGroup))
                    .request(new OrganizeImagePermissionCallback(f));
        } else {
            Intent intent = new Intent(f.getActivity(), ImagePagerActivity.class);
            // The whole list and the tapped index are passed, so the pager can start at that photo
            // and page through the rest.
            intent.putExtra("image_urls", f.allPhotos5);
            intent.putExtra("image_index", position);
            f.startActivity(intent);
        }
    }
}
