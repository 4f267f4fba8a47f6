/*
 * Permission result handler that, once every requested permission is granted, opens an image-only
 * gallery picker for the meeting fragment using the Glide engine; otherwise it shows a short
 * toast.
 */
package tender.ui.task.listeners;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

public final class OrganizeImagePermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public OrganizeImagePermissionCallback(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedPermissions, List deniedPermissions) {
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());

            // The picker is configured through TaskUiUtils with allPhotos5 and the numeric and
            // boolean options given here, which return the model to launch.
            PictureSelectionModel result = TaskUiUtils.configurePictureSelection( fragment.allPhotos5, 9, model, true, true, 1024);

            // Picked images return to the fragment's activity-result handling under request code
            // 500001, which that handler must match.
            result.forResult(500001);
        } else {
            ToastUtils.showShort("请您先授权照片相关权限");
        }
    }
}
