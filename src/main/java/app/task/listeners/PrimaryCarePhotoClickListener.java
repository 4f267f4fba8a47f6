/*
 * Handles taps on the primary care photo grid. A tap on the cell just past the last photo starts a
 * PermissionX request for camera and storage access, and PrimaryCarePictureCallback handles the
 * outcome. A tap on an existing photo opens ImagePagerActivity at that photo.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class PrimaryCarePhotoClickListener implements ImageGridAdapter.OnImageClickListener {
  public final PrimaryCareMaintenanceFragmentV3 fragment;

  public PrimaryCarePhotoClickListener(PrimaryCareMaintenanceFragmentV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onImageClick(int position) {
    PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
    // A position equal to photoList.size() is the cell after the last photo: with 3 photos,
    // positions 0 to 2 open the viewer and 3 asks for permissions.
    if (position == fragment.photoList.size()) {
      // the cell after the last image adds a photo: ask for camera and storage first
      String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
          "android.permission.WRITE_EXTERNAL_STORAGE"};
      ArrayList permissionList = new ArrayList<>(Arrays.asList(permissions));
      // The set drops duplicate names, and only what remains in it is requested below.
      HashSet normalPermissions = new HashSet<>(permissionList);
      HashSet<String> permissionsWontRequest = new HashSet<>();
      boolean requireBackgroundLocation;
      if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
        int sdkVersion = Build.VERSION.SDK_INT;
        Objects.requireNonNull(fragment.getContext());
        int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
        if (sdkVersion >= 30 && targetSdkVersion >= 30) {
          normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
          requireBackgroundLocation = true;
        } else {
          if (sdkVersion < 29) {
            normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
          }
          requireBackgroundLocation = false;
        }
      } else {
        requireBackgroundLocation = false;
      }
      // PrimaryCarePictureCallback receives the outcome, so nothing is captured until camera
      // and storage access is settled.
      PermissionX.init(fragment).permissions(new ArrayList<String>(normalPermissions))
          .request(new PrimaryCarePictureCallback(fragment));
    } else {
      Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
      // The viewer receives the whole list plus the tapped index, so it can start on the photo
      // that was tapped.
      intent.putExtra("image_urls", fragment.photoList);
      intent.putExtra("image_index", position);
      fragment.startActivity(intent);
    }
  }
}
