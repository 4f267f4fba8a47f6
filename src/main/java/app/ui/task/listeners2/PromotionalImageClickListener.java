/*
 * Handles taps in the promotional-activities image grid. A tap on the slot just past the last
 * image asks for camera and storage permissions through PermissionX, and
 * PictureSelectPermissionCallback handles the result. A tap on an existing image opens
 * ImagePagerActivity on that image, with the full path list.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import app.adapter.ImageGridAdapter;

public final class PromotionalImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

    public PromotionalImageClickListener(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        // The slot after the last image is the "add picture" entry
        if (position == fragment.imagePaths.size()) {
            String[] strArr = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            // The HashSet drops duplicates and does not keep insertion order, so the list handed
            // to PermissionX may differ in order from strArr.
            HashSet<String> permissions = new HashSet<>(new ArrayList<>(Arrays.asList(strArr)));
            HashSet<String> extra_permissions = new HashSet<>();
            boolean interceptBackgroundLocation = permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION");
            if (interceptBackgroundLocation) {
                int osVersion = Build.VERSION.SDK_INT;
                Objects.requireNonNull(fragment.getContext());
                int targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
                if (osVersion >= 30 && targetSdkVersion >= 30) {
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    interceptBackgroundLocation = true;
                } else if (osVersion < 29) {
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    extra_permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    interceptBackgroundLocation = false;
                } else {
                    interceptBackgroundLocation = false;
                }
            }
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permissions)).request(new PictureSelectPermissionCallback(fragment));
            // Returning here keeps a tap on the add slot from also opening the pager.
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        // image_urls carries the whole path list and image_index the tapped position, so the pager
        // can open on that image and still page to the others.
        intent.putExtra("image_urls", fragment.imagePaths);
        intent.putExtra("image_index", position);
        fragment.startActivity(intent);
    }
}
