/*
 * Fills the upload-task form of CommonUploadTasksFragment from a list of detail entries. Each
 * value is looked up with ViewUtils.findValue by a label: an item name, or the text of one of
 * three label views. Each value then goes into an input, the photo or sample list, or the map
 * position. When the location is empty and the form is editable, location permissions are
 * requested and LocationPermissionCallback2 handles the outcome. An empty list, or any exception
 * while filling, shows the fragment's error view instead of the data layout.
 */
package app.task.listener;

import app.util.ViewUtils;
import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.SharePreUtil;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import app.databinding.CommonUploadTasksBinding;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UploadInfoObserver implements Observer {
    public final CommonUploadTasksFragment fragment;

    @Override
    public final void onChanged(Object value) {
        CommonUploadTasksFragment fragment = this.fragment;
        List detailInfos = (List) value;
        if (!detailInfos.isEmpty()) {
            // Entries are appended to fragment.detailInfos, so the type below comes from the first
            // stored entry, which belongs to an earlier batch if one was already added.
            fragment.detailInfos.addAll(detailInfos);
            fragment.type = fragment.detailInfos.get(0).getIDT_SysCateGoryControl();
            try {
                for (int i = 0; i < fragment.itemNames.size(); i++) {
                    // itemInputs is indexed in step with itemNames, so it needs at least as many
                    // entries; a shorter list throws and lands in the catch.
                    fragment.itemInputs.get(i).setText(ViewUtils.findValue(detailInfos, fragment.itemNames.get(i)));
                    // For item names containing a fixed substring, three fixed answers store
                    // thirdFlag as 1, 2 or 3 in shared preferences; any other text leaves the
                    // stored flag unchanged.
                    if (fragment.itemNames.get(i).contains("\u6ee1\u610f\u5ea6") && !(TextUtils.isEmpty(fragment.itemInputs.get(i).getText()))) {
                        String s = fragment.itemInputs.get(i).getText().toString();

                        switch (s) {
                            case "\u6ee1\u610f":
                                SharePreUtil.putInt("thirdFlag", 1);
                                break;
                            case "\u4e00\u822c":
                                SharePreUtil.putInt("thirdFlag", 2);
                                break;
                            case "\u4e0d\u6ee1\u610f":
                                SharePreUtil.putInt("thirdFlag", 3);
                                break;
                        }
                    }
                }
                if (fragment.showPhotos) {
                    String photoPaths = ViewUtils.findValue(detailInfos, ((CommonUploadTasksBinding) fragment.dataBinding).tvLabel2.getText().toString());
                    if (!TextUtils.isEmpty(photoPaths))
                    // 照片路径以逗号分隔
                    {
                        // The split paths are added after any entries already in photoList; an
                        // empty value was skipped by the check above.
                        fragment.photoList.addAll(Arrays.asList(photoPaths.split(",")));
                        fragment.photoAdapter.notifyDataSetChanged();
                    }
                }
                if (fragment.showSamplePhotos) {
                    String samplePaths = ViewUtils.findValue(detailInfos, ((CommonUploadTasksBinding) fragment.dataBinding).tvLabel3.getText().toString());
                    if (!TextUtils.isEmpty(samplePaths)) {
                        // Same handling as the photos, but keyed by the second label view's text
                        // and feeding samplePhotoList.
                        fragment.samplePhotoList.addAll(Arrays.asList(samplePaths.split(",")));
                        fragment.samplePhotoAdapter.notifyDataSetChanged();
                    }
                }
                if (fragment.showLocation) {
                    String location = ViewUtils.findValue(detailInfos, ((CommonUploadTasksBinding) fragment.dataBinding).tvLabel1.getText().toString());
                    if (!TextUtils.isEmpty(location)) {
                        // 地址、纬度、经度以 $ 分隔
                        fragment.latitude = Double.parseDouble(location.split("\\$")[1]);
                        // The location needs at least three $-separated parts. For
                        // "Street$31.2$121.5", index 1 gives latitude 31.2, index 2 gives
                        // longitude 121.5, and index 0 becomes the title text. Fewer parts or
                        // non-numeric coordinates throw, and the catch shows the error view.
                        fragment.longitude = Double.parseDouble(location.split("\\$")[2]);
                        ((CommonUploadTasksBinding) fragment.dataBinding).titleText.setText(location.split("\\$")[0]);
                        // The map is moved only after both fields are set, so the fragment's
                        // stored coordinates and the map agree.
                        ViewUtils.moveMapTo(fragment.baiduMap, fragment.latitude, fragment.longitude);
                    } else if (fragment.editable) {
                        // The request set starts with fine and coarse location; the HashSet
                        // removes any duplicates before the request list is built.
                        Set<String> locationPermissions = new HashSet<>(new ArrayList<>(Arrays.asList(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)));
                        Set<String> backgroundPermissions = new HashSet<>();
                        boolean openBackgroundSetting = false;

                        if (locationPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            // 当前系统版本号
                            int osVersion = Build.VERSION.SDK_INT;
                            // 当前应用的 targetSdkVersion
                            int appVersion = fragment.getContext().getApplicationInfo()
                                    .targetSdkVersion;
                            // On Android R or later with a target SDK of R or later, background
                            // location is taken out of the request and openBackgroundSetting is
                            // set; below Android Q it moves to backgroundPermissions instead.
                            if (osVersion >= Build.VERSION_CODES.R && appVersion >= Build.VERSION_CODES.R) {
                                locationPermissions.remove(
                                        Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                                openBackgroundSetting = true;
                            } else if (osVersion < Build.VERSION_CODES.Q) {
                                // 将权限从总的权限列表中移除
                                locationPermissions
                                        .remove(Manifest.permission
                                                .ACCESS_BACKGROUND_LOCATION);
                                // 将权限添加到后台集合中
                                backgroundPermissions.add(
                                        Manifest.permission
                                                .ACCESS_BACKGROUND_LOCATION);
                            }
                        }
                        // 申请定位权限
                        com.permissionx.guolindev.PermissionX.init(fragment).permissions(new ArrayList<String>(locationPermissions))
                                .request(new LocationPermissionCallback2(fragment));
                    } else ((CommonUploadTasksBinding) fragment.dataBinding).llMiddle.setVisibility(View.GONE);
                }
                // Reached only when nothing above threw, so a partly filled form never shows as
                // loaded.
                fragment.showDataLayout(((CommonUploadTasksBinding) fragment.dataBinding).scrollView);
            } catch (Exception e) {
                fragment.showErrorView(((CommonUploadTasksBinding) fragment.dataBinding).scrollView, null);
                // The error is only printed; the form keeps whatever values were set before the
                // failure.
                e.printStackTrace();
            }
        } else fragment.showErrorView(((CommonUploadTasksBinding) fragment.dataBinding).scrollView,
                null);
    }

    /**
     * Keeps the fragment whose lists, inputs, map and binding each delivery fills.
     */
    public UploadInfoObserver(CommonUploadTasksFragment fragment) {
        this.fragment = fragment;
    }
}
