/*
 * Routes taps on the attachment grid: a tap one past the last photo is the add slot, which starts
 * a camera and storage permission request whose result goes to PhotoPermissionCallback2, while a
 * tap on an existing photo opens ImagePagerActivity at that photo. attachmentList is read from the
 * fragment at tap time, so the add-slot index follows the list as it grows or shrinks.
 */
package app.ui.task.listeners2;

import android.content.Intent;
import android.os.Build;

import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 照片网格点击事件处理器
 * 处理添加照片按钮和查看照片的点击事件
 */
public final class PhotoGridClickListener implements ImageGridAdapter.OnImageClickListener {

    public final HostBigAcademicConferencesFragmentV2 fragment;

    public PhotoGridClickListener(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        // 点击位置等于列表大小时为添加按钮，先请求相机与存储权限
        if (position == fragment.attachmentList.size()) {
            // 构建权限列表
            String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            // The array is copied into a set before the request, so duplicate names collapse and
            // their order is not kept.
            ArrayList<String> permList = new ArrayList<>(Arrays.asList(permissions));
            HashSet<String> permSet = new HashSet<>(permList);

            // 不参与请求的权限
            HashSet<String> linePermission = new HashSet<>();
            // If background location is in the set, it is taken out of this batch on Android 11
            // and up when the app also targets 11 or higher; below Android 10 it is taken out and
            // recorded in linePermission.
            String queryPermission = "android.permission.ACCESS_BACKGROUND_LOCATION";
            boolean perm;

            // 检查是否包含后台定位权限
            if (permSet.contains(queryPermission)) {
                // 获取系统SDK版本
                int sdkVersion = Build.VERSION.SDK_INT;

                // A fragment with no context, such as one not attached, fails here with
                // NullPointerException before any request is made.
                if (fragment.getContext() == null) {
                    throw new NullPointerException();
                }

                // 获取目标API级别
                int targetSdk = fragment.getContext().getApplicationInfo().targetSdkVersion;

                // Android 11及以上且目标版本不低于11时，后台定位权限单独请求
                if (sdkVersion >= Build.VERSION_CODES.R && targetSdk >= Build.VERSION_CODES.R) {
                    permSet.remove(queryPermission);
                    perm = true;
                } else {
                    if (sdkVersion < Build.VERSION_CODES.Q) {
                        // Android 10以下版本不请求后台定位权限
                        permSet.remove(queryPermission);
                        linePermission.add(queryPermission);
                    }
                    perm = false;
                }
            } else {
                perm = false;
            }

            // 创建并请求权限，包含回调处理
            com.permissionx.guolindev.request.PermissionBuilder permissionRequest = com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(permSet));

            permissionRequest.request(new PhotoPermissionCallback2(fragment));
        } else {
            // 跳转到图片查看界面，查看现有的照片
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // 传递照片列表和当前照片索引
            intent.putExtra("image_urls", fragment.attachmentList);
            // The pager gets the whole list plus the tapped index, so position 2 opens the third
            // entry of attachmentList.
            intent.putExtra("image_index", position);
            // 启动查看界面
            fragment.startActivity(intent);
        }
    }
}
