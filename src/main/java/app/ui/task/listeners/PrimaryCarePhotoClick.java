package app.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import app.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

/**
 * Click handler for the primary care attachment grid. One index past the last attachment is the
 * add cell: tapping it requests camera and storage permissions through PermissionX, and the
 * request's outcome goes to a PrimaryCarePermissionCallback2 built with this fragment. Tapping any
 * other cell opens ImagePagerActivity with the full attachment list and the tapped position.
 */
public final class PrimaryCarePhotoClick implements ImageGridAdapter.OnImageClickListener {

    public final PrimaryCareMaintenanceFragment fragment;

    @Override
    public final void onImageClick(int i) {
        PrimaryCareMaintenanceFragment fragment = this.fragment;
        // the cell after the last photo requests permissions to add more; others open the viewer
        if (i == fragment.attachmentPaths.size()) {
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            // The array is copied into a mutable list, then into a set that drops duplicates; the
            // request list is built from that set, so its order follows the set's iteration, not
            // the array.
            ArrayList permissionList = new ArrayList<>(Arrays.asList(permissions));
            HashSet requested = new HashSet<>(permissionList);
            HashSet<String> skipped = new HashSet<>();
            boolean requestBackgroundLocation;
            if (requested.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    requested.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requestBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        requested.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skipped.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requestBackgroundLocation = false;
                }
            } else {
                requestBackgroundLocation = false;
            }
            // The result goes to PrimaryCarePermissionCallback2 (attachment picker, code 166).
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(requested)).request(new PrimaryCarePermissionCallback2(fragment));
        } else {
            // Every index other than size(), the add cell, takes this branch.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The whole attachment list is sent under image_urls and the tapped position under
            // image_index, so the viewer gets both the photos and where to start.
            intent.putExtra("image_urls", fragment.attachmentPaths);
            intent.putExtra("image_index", i);
            fragment.startActivity(intent);
        }
    }

    public PrimaryCarePhotoClick(PrimaryCareMaintenanceFragment fragment) {
        this.fragment = fragment;
    }
}
