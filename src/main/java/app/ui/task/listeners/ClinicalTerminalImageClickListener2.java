/*
 * Handles taps in the terminal maintenance photo grid. The slot one past the last photo requests
 * camera and storage permissions through PermissionX and passes the outcome to
 * ClinicalTerminalPhotoPermissionListener. Any other slot opens ImagePagerActivity on the
 * fragment's photoPathList at the tapped index.
 */
package app.ui.task.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.adapter.ImageGridAdapter;

/**
 * 用于处理图片点击事件的监听器
 */
public final class ClinicalTerminalImageClickListener2 implements ImageGridAdapter.OnImageClickListener {
    // 所属 Fragment 的实例
    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalImageClickListener2(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Positions run from 0 to size. With three photos, indexes 0 to 2 open the viewer and index 3
     * is the add slot.
     */
    @Override
    public void onImageClick(int position) {
        // 如果点击的是添加图片按钮
        if (position == this.fragment.photoPathList.size()) {
            // 请求拍照和存储权限
            String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            // Copying the names into a HashSet drops any repeats but also drops the array order,
            // so the list handed to PermissionX follows set iteration order.
            List<String> permissionsList = new ArrayList<>(Arrays.asList(permissions));
            Set<String> toRequest = new HashSet<>(permissionsList);
            Set<String> specialPermissions = new HashSet<>();

            boolean needsSettings = false;
            if (toRequest.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int sdkVersion = Build.VERSION.SDK_INT;
                Context context = Objects.requireNonNull(this.fragment.getContext());
                int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
                if (sdkVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                    toRequest.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    needsSettings = true;
                } else if (sdkVersion < Build.VERSION_CODES.Q) {
                    toRequest.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    specialPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }

            // PermissionX is bound to the fragment, and the grant outcome is handled by
            // ClinicalTerminalPhotoPermissionListener rather than here.
            com.permissionx.guolindev.request.PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(this.fragment).permissions(new ArrayList<String>(toRequest));
            request.request(new ClinicalTerminalPhotoPermissionListener(this.fragment));
        } else {
            // 如果点击的是图片，则打开图片查看界面
            Intent intent = new Intent(this.fragment.getActivity(), ImagePagerActivity.class);
            intent.putExtra("image_urls", this.fragment.photoPathList);
            // The viewer receives the whole list plus the tapped index, so it opens on that photo
            // and can page through the rest.
            intent.putExtra("image_index", position);
            // Plain startActivity is used because nothing is expected back from the viewer.
            this.fragment.startActivity(intent);
        }
    }
}
