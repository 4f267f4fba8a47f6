/*
 * Handles taps in the primary care image grid. A tap on an existing image opens a full-screen
 * pager at that image. A tap on the slot just after the last image instead requests camera and
 * storage permissions. The outcome of that request goes to PrimaryCarePhotoPermissionCallback2,
 * which receives the fragment.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.adapter.ImageGridAdapter;
import com.permissionx.guolindev.request.PermissionBuilder;

public final class PrimaryCareImageClickListener2 implements ImageGridAdapter.OnImageClickListener {
    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCareImageClickListener2(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        PrimaryCareMaintenanceFragmentV2 f = fragment;
        // Positions 0 to size-1 are images, and position equal to the size is the extra add slot.
        // For example, with 3 attachments a tap at 3 asks for permissions, while a tap at 1 opens
        // the pager.
        if (position != f.attachmentList.size()) {
            Intent intent = new Intent(f.getActivity(), ImagePagerActivity.class);
            // The whole list and the tapped index are passed, so the pager starts on the tapped
            // image and can move to the others.
            intent.putExtra("image_urls", f.attachmentList);
            intent.putExtra("image_index", position);
            f.startActivity(intent);
            return;
        }
        // The three permissions are requested together in one call.
        String[] photoStrArrays = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        List<String> permissionList = new ArrayList<>(Arrays.asList(photoStrArrays));

        HashSet<String> photoBgPermissionList1 = new HashSet<>();
        boolean needPermissionLater = false;
        HashSet<String> photoStrSet = new HashSet<>(permissionList);
        if (photoStrSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkVersion = Build.VERSION.SDK_INT;
            Objects.requireNonNull(f.getContext());
            int targetSdkVersion = f.getContext().getApplicationInfo().targetSdkVersion;

            if (sdkVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                // 如果是Android 11以上, 并且targetSdkVersion >= 30, 则必须分开请求
                photoStrSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                needPermissionLater = true;
            } else if (sdkVersion < Build.VERSION_CODES.Q) {
                // 如果是Android 10以下, 需要特殊处理, 单独动态申请
                photoStrSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                photoBgPermissionList1.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        // The permission set is converted back to a list for PermissionX. The request is made on
        // the fragment, and the result is delivered to the new callback.
        com.permissionx.guolindev.PermissionX.init(f).permissions(new ArrayList<String>(photoStrSet)).request(new PrimaryCarePhotoPermissionCallback2(f));
    }
}
