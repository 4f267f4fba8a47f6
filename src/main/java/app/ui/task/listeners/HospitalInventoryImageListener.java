/*
 * Handles taps on the hospital inventory photo grid, keyed on the fragment's selectedPhotoPaths. A
 * tap one past the last photo requests camera and storage permissions through PermissionX, and
 * HospitalInventoryPermissionCallback2 opens the image picker once everything is granted. A tap on
 * an existing photo opens ImagePagerActivity at that position. The list is read on each tap, so
 * the add slot moves as photos are added or deleted.
 */
package app.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class HospitalInventoryImageListener implements ImageGridAdapter.OnImageClickListener {
    /**
     * Fragment supplying selectedPhotoPaths, context and activity; set once in the constructor.
     */
    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryImageListener(HospitalInventoryDataCollectionFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public final void onImageClick(int index) {
        HospitalInventoryDataCollectionFragment fragment1 = this.fragment;
        // The add slot sits at index size(). With four photos, index 4 requests permissions and
        // indices 0 to 3 preview.
        if (index == fragment1.selectedPhotoPaths.size()) {
            // The three names go into a HashSet, so the order of the request list follows set
            // iteration.
            ArrayList<String> allPermissionsList = new ArrayList<>(Arrays.asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"));
            HashSet<String> permissions = new HashSet<>(allPermissionsList);
            HashSet backgroundPermissions = new HashSet();
            boolean checkBackgroundLocation = permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION");
            boolean isSeparate = false;
            // Background location is requested separately on API 30+ and skipped below API 29
            if (checkBackgroundLocation) {
                int sysVersion = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment1.getContext());
                int targetSdkVersion = fragment1.getContext().getApplicationInfo().targetSdkVersion;
                if (sysVersion < 30 || targetSdkVersion < 30) {
                    if (sysVersion < 29) {
                        permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        backgroundPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    isSeparate = true;
                }
            }
            // The callback receives the fragment, and the list it uses is the same one checked
            // above.
            PermissionX.init(fragment1).permissions(new ArrayList<>(permissions)).request(new HospitalInventoryPermissionCallback2(fragment1));
            return;
        }
        // The pager receives the whole path list plus the tapped index, not just the tapped path.
        Intent intent = new Intent(fragment1.getActivity(), ImagePagerActivity.class);
        intent.putExtra("image_urls", fragment1.selectedPhotoPaths);
        intent.putExtra("image_index", index);
        fragment1.startActivity(intent);
    }
}
