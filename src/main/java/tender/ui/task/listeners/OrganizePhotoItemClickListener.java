/*
 * Handles taps in the departmental meetings photo grid backed by allPhotos1. A tap on the slot
 * just past the last photo requests camera and storage permissions through PermissionX, and
 * OrganizePhotoPickCallback opens the picker once the result arrives. A tap on an existing photo
 * opens ImagePagerActivity at that photo.
 */
package tender.ui.task.listeners;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import app.adapter.ImageGridAdapter;
import app.util.ViewUtils;

public final class OrganizePhotoItemClickListener implements ImageGridAdapter.OnImageClickListener {
   public final OrganizeDepartmentalMeetingsV4 fragment;

   public OrganizePhotoItemClickListener(OrganizeDepartmentalMeetingsV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onImageClick(int position) {
      OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
      // The keyboard is closed on every tap, before either branch runs.
      ViewUtils.hideSoftInput(fragment.viewsToToggle);
      // the slot after the last image is the "add" button
      if (position == fragment.allPhotos1.size()) {
         String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                 "android.permission.WRITE_EXTERNAL_STORAGE"};
         ArrayList permissionList = new ArrayList<>(Arrays.asList(permissions));
         // Copying into a HashSet removes duplicates but gives no fixed order, so the permissions
         // may be requested in any order.
         HashSet requested = new HashSet<>(permissionList);
         HashSet<String> specialPermissions = new HashSet<>();
         boolean requireBackgroundLocation;
         if (requested.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkInt = Build.VERSION.SDK_INT;
            Objects.requireNonNull(fragment.getContext());
            int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
               requested.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
               requireBackgroundLocation = true;
            } else {
               if (sdkInt < 29) {
                  requested.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                  specialPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
               }
               requireBackgroundLocation = false;
            }
         } else {
            requireBackgroundLocation = false;
         }
         // The request is bound to the fragment, and its result goes to OrganizePhotoPickCallback,
         // which holds the same fragment.
         com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(requested)).request(new OrganizePhotoPickCallback(fragment));
      } else {
         Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
         // The whole allPhotos1 list and the tapped index are sent as extras; position is between
         // 0 and size minus 1 here because the add slot was handled above.
         intent.putExtra("image_urls", fragment.allPhotos1);
         intent.putExtra("image_index", position);
         fragment.startActivity(intent);
      }
   }
}
