/*
 * Handles taps on a business-channel maintenance fragment's image grid, reading the fragment's
 * attachmentPaths on every click. A tap on an existing thumbnail opens ImagePagerActivity over the
 * whole attachment list. A tap on the slot at index attachmentPaths.size() instead asks
 * PermissionX for camera and storage access. The answer goes to a PhotoPermissionCallback built
 * for the same fragment.
 */
package app.ui.task.listeners2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class BusinessChannelImageListener implements ImageGridAdapter.OnImageClickListener {
   /**
    * The fragment whose attachment list, context and activity each click reads; it is held for as
    * long as the listener lives.
    */
   public final BusinessChannelMaintenanceFragmentV2 fragment;

   public BusinessChannelImageListener(BusinessChannelMaintenanceFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onImageClick(int position) {
      BusinessChannelMaintenanceFragmentV2 channelFragment = this.fragment;

      // The slot after the last image adds new photos once permissions are granted
      if (position == channelFragment.attachmentPaths.size()) {
         // The three permissions go into a list and then a HashSet, so duplicates would collapse
         // and the request order follows set iteration rather than this array.
         String[] required = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
         ArrayList<String> permissionList = new ArrayList<>();
         Collections.addAll(permissionList, required);

         HashSet<String> packagePermissions = new HashSet<>(permissionList);
         HashSet<String> filteredPermissions = new HashSet<>();
         boolean requestBackgroundLocation = false;

         // Background location is requested separately on Android 11+ and skipped before Android 10
         if (packagePermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkVersion = Build.VERSION.SDK_INT;
            Context context = channelFragment.getContext();
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            if (sdkVersion >= 30 && targetSdkVersion >= 30) {
               packagePermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
               requestBackgroundLocation = true;
            } else if (sdkVersion < 29) {
               packagePermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
               filteredPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
         }

         // The outcome of the request is delivered to this callback, which is built with the
         // fragment rather than with the permission set.
         PhotoPermissionCallback callback = new PhotoPermissionCallback(channelFragment);
         // PermissionX.init on the fragment ties the request to that fragment, and the set is
         // copied into a fresh list for the builder.
         com.permissionx.guolindev.request.PermissionBuilder registry = com.permissionx.guolindev.PermissionX.init(channelFragment).permissions(new ArrayList<String>(packagePermissions));
         registry.request(callback);
      } else {
         // Any other position opens the pager; for example, with three attachments, positions 0 to
         // 2 land here and position 3 asks for permissions.
         Intent intent = new Intent(channelFragment.getActivity(), ImagePagerActivity.class);
         // The full list goes under image_urls and the tapped index under image_index, so the
         // pager starts on the tapped image and can page through the rest.
         intent.putExtra("image_urls", channelFragment.attachmentPaths);
         intent.putExtra("image_index", position);
         channelFragment.startActivity(intent);
      }
   }
}
