/*
 * Handles taps on the meeting photo grid. A tap on the add cell, just past the last photo, asks
 * PermissionX for camera and storage access and hands the result to
 * OrganizeDepartmentalMeetingsPhotoPermissionCallback. A tap on an existing photo opens
 * ImagePagerActivity over the whole photoPaths3 list at that photo. In both cases, focus is
 * cleared from the fragment's text fields first.
 */
package app.task.listeners;

import android.content.Intent;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class OrganizeMeetingsItemClickListener implements ImageGridAdapter.OnImageClickListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeMeetingsItemClickListener(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageClickListener
    public final void onImageClick(int i) {
        OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3 = this.fragment;
        ViewUtils.clearFocus(organizeDepartmentalMeetingsV3.editTextList);
        // An index equal to the list size marks the add cell: with 3 photos at indices 0 to 2, a
        // tap on index 3 lands here.
        if (i == organizeDepartmentalMeetingsV3.photoPaths3.size()) {
            // The three permissions go into a set, so each one is requested only once.
            HashSet permissionSet = new HashSet(new ArrayList(Arrays.asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")));
            HashSet hashSet = new HashSet();
            boolean z = false;
            if (permissionSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int i2 = Build.VERSION.SDK_INT;
                Objects.requireNonNull(organizeDepartmentalMeetingsV3.getContext());
                int i3 = organizeDepartmentalMeetingsV3.getContext().getApplicationInfo().targetSdkVersion;
                if (i2 < 30 || i3 < 30) {
                    if (i2 < 29) {
                        permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        hashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                } else {
                    permissionSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    z = true;
                }
                com.permissionx.guolindev.PermissionX.init(organizeDepartmentalMeetingsV3).permissions(new ArrayList<String>(permissionSet)).request(new OrganizeDepartmentalMeetingsPhotoPermissionCallback(organizeDepartmentalMeetingsV3));
                return;
            }
            // The set is copied into a new list for the request. This path returns, so the viewer
            // below is never opened for the add cell.
            com.permissionx.guolindev.PermissionX.init(organizeDepartmentalMeetingsV3).permissions(new ArrayList<String>(permissionSet)).request(new OrganizeDepartmentalMeetingsPhotoPermissionCallback(organizeDepartmentalMeetingsV3));
            return;
        }
        Intent intent = new Intent(organizeDepartmentalMeetingsV3.getActivity(), ImagePagerActivity.class);
        intent.putExtra("image_urls", organizeDepartmentalMeetingsV3.photoPaths3);
        // image_index tells the pager which entry to show first; for example, 1 opens on the
        // second photo.
        intent.putExtra("image_index", i);
        organizeDepartmentalMeetingsV3.startActivity(intent);
    }
}
