/*
 * Handles taps in the upload photo grid. A tap on the slot just past the last photo starts a
 * camera and storage permission request through PermissionX, and UploadPhotoPermissionCallback
 * receives the result. A tap on an existing photo opens ImagePagerActivity on the full list at
 * that index.
 */
package app.task.listener;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.adapter.ImageGridAdapter;
import com.zenvira.tender.main.check.ImagePagerActivity;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 图片点击
 *
 */
public final class ImageClickListener implements ImageGridAdapter.OnImageClickListener {
    public final CommonUploadTasksFragment fragment;

    public ImageClickListener(CommonUploadTasksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int position) {
        // The grid has one more cell than photoList, so the index equal to the list size is that
        // extra cell. For example, with 3 photos, positions 0 to 2 open the pager and position 3
        // starts the camera flow.
        if (position == fragment.photoList.size()) {
            //拍照
            List<String> permissions = new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
            Set<String> allList = new HashSet<>(permissions);
            Set<String> manifestList = new HashSet<>();
            boolean checkBackgroundLocation = false;

            if (allList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                //是否存在后台定位权限
                int sdkInt = Build.VERSION.SDK_INT;
                ApplicationInfo applicationInfo = fragment.getContext().getApplicationInfo();
                int targetSdkVersion = applicationInfo.targetSdkVersion;
                if (sdkInt < 30 || targetSdkVersion < 30) {
                    // 低于 Android 10 时不申请后台定位权限
                    if (sdkInt < 29) {
                        allList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        manifestList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                } else {
                    // Android 11 及以上单独处理后台定位权限
                    allList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    checkBackgroundLocation = true;
                }
            }
            // Only the permissions still in allList are requested. Whatever the user grants or
            // denies is reported to UploadPhotoPermissionCallback, not handled here.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(allList)).request(new UploadPhotoPermissionCallback(fragment));
        } else {
            //查看大图
            Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
            // The whole list goes in the intent with the tapped index, so the pager can open on
            // that photo and still swipe to the others.
            intent.putExtra("image_urls", fragment.photoList);
            intent.putExtra("image_index", position);
            fragment.startActivity(intent);
        }
    }

}
