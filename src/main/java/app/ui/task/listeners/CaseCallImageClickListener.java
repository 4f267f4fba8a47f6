/*
 * Routes a tap in the case-call image grid. A tap on the slot just past the last photo requests
 * camera and storage permissions through PermissionX and passes the result to a permission
 * listener. A tap on an existing photo opens a full-screen pager at that photo. Both branches read
 * the fragment's imagePaths list, so the grid's extra slot must sit at the index equal to that
 * list's size.
 */
package app.ui.task.listeners;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class CaseCallImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final CaseCallServiceFragment fragment;

    public CaseCallImageClickListener(CaseCallServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position) {
        // An index equal to the list size is the trailing add slot. With three photos, positions 0
        // to 2 open the pager and position 3 requests permissions.
        if (position == fragment.imagePaths.size()) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Copying the names into a set drops any duplicate permission name before the request
            // is built.
            HashSet<String> normalPermissions = new HashSet<>(new ArrayList<>(Arrays.asList(permissions)));
            HashSet<String> skippedPermissions = new HashSet<>();
            boolean requestBackgroundLocation;
            // Background location is split off on API 30+ and not requested below API 29
            if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkInt = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    requestBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        skippedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    requestBackgroundLocation = false;
                }
            } else {
                requestBackgroundLocation = false;
            }
            // The request is asynchronous; what happens after a grant or a denial is decided in
            // CaseCallPermissionListener, not here.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(normalPermissions))
                    .request(new CaseCallPermissionListener(fragment));
        } else {
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The pager receives the whole path list plus the tapped index, so it can start at
            // that photo and still page through the others.
            intent.putExtra("image_urls", fragment.imagePaths);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
