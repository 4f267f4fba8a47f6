/*
 * Opens an image picker for OrganizeDepartmentalMeetingsV3 once PermissionX reports the outcome of
 * a photo permission request. When granted, an image-only PictureSelector gallery rendered with a
 * Glide engine is configured through TaskUiUtils with photoPaths3 and started for a result; when
 * denied, a short toast asks the user to grant photo permissions first.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;
import java.util.Objects;

public final class OrganizeDepartmentalMeetingsPhotoPermissionCallback implements RequestCallback {
    private final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeDepartmentalMeetingsPhotoPermissionCallback(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List permissions, List p) {
        // Only the overall granted flag matters; the two permission lists are not read.
        handlePermissionResult(this.fragment, granted);
    }

    private static void handlePermissionResult(final OrganizeDepartmentalMeetingsV3 thiz, final boolean b) {
        Objects.requireNonNull(thiz);

        if (b) {
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(thiz)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // photoPaths3 is handed to the selection setup, and forResult tags the returned
            // selection with request code 300001.
            TaskUiUtils.configurePictureSelection(thiz.photoPaths3, 9, pictureSelectionModel, true, true, 1024).forResult(300001);

        } else {
            ToastUtils.showShort("请您先授权照片相关权限");
        }
    }
}
