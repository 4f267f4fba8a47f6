/*
 * Handles taps in the report image grid of the clinical-terminal form. A tap on an existing image
 * opens ImagePagerActivity on that image, with the whole path list. A tap on the slot just past
 * the last image instead asks for camera and storage permissions through PermissionX, and
 * ClinicalTerminalPermissionCallback decides what happens next.
 */
package app.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class ClinicalTerminalImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final ClinicalTerminalMaintenanceFragment fragment;

    @Override
    public final void onImageClick(int i) {
        ClinicalTerminalMaintenanceFragment fragment = this.fragment;
        boolean requestBackgroundLocation = false;
        // The slot after the last image adds a new one, so the permissions are requested first
        if (i == fragment.reportPathList.size()) {
            // The permission names go into a HashSet, so duplicates collapse and the order passed
            // to PermissionX is not fixed.
            HashSet permissions = new HashSet(new ArrayList(Arrays.asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")));
            HashSet hashSet = new HashSet();
            if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt < 30 || targetSdkVersion < 30) {
                    if (sdkInt < 29) {
                        permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        hashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requestBackgroundLocation = true;
                }
            }
            // init(fragment) ties the request to this fragment. The return that follows keeps the
            // add slot from opening the viewer.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissions)).request(new ClinicalTerminalPermissionCallback(fragment));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        // The path list is passed as the image_urls extra and the tapped position as image_index;
        // tapping position 2 of 5 images opens the viewer on the third one.
        intent.putExtra("image_urls", fragment.reportPathList);
        intent.putExtra("image_index", i);
        fragment.startActivity(intent);
    }

    public ClinicalTerminalImageClickListener(ClinicalTerminalMaintenanceFragment clinicalTerminalMaintenanceFragment) {
        this.fragment = clinicalTerminalMaintenanceFragment;
    }
}
