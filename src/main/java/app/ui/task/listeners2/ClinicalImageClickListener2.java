/*
 * Handles taps on the terminal maintenance image grid. A tap on the cell just past the last photo
 * requests camera and storage permissions through PermissionX, and ClinicalTerminalPictureCallback
 * handles the answer. A tap on an existing photo opens ImagePagerActivity at that index. photoList
 * is read on every click, so the grid's positions must line up with that list.
 */
package app.ui.task.listeners2;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Click handler for the terminal maintenance image grid. The grid shows one cell more than
 * photoList holds.
 */
public final class ClinicalImageClickListener2 implements app.adapter.ImageGridAdapter.OnImageClickListener {
    /**
     * This fragment supplies photoList for the position check. It is also the PermissionX host and
     * the component that starts the pager.
     */
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalImageClickListener2(ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        // the extra cell after the last image opens the picker
        if (position == fragment.photoList.size()) {
            // With three photos in photoList, only position 3 reaches this branch, and positions 0
            // to 2 open the pager. The three permission names are copied into a set before the
            // request is built.
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            List<String> listPermissions = new ArrayList<>(Arrays.asList(permissions));
            Set<String> permissionSet = new HashSet<>(listPermissions);
            boolean containsBgLocation = false;
            Set<String> backgroundPermissions = new HashSet<>();
            if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                int sdkVersion = Build.VERSION.SDK_INT;
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (sdkVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                    containsBgLocation = true;
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                } else if (sdkVersion < Build.VERSION_CODES.Q) {
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    backgroundPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }
            // The request is made from the fragment and the method returns at once. What happens
            // after the user answers is decided only by ClinicalTerminalPictureCallback.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissionSet)).request(
                    new ClinicalTerminalPictureCallback(fragment));
        } else {
            // The pager gets the whole photoList under image_urls and the tapped index under
            // image_index. It can then page through every photo, starting at the one tapped.
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", fragment.photoList);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }
}
