/*
 * Handles the photo-permission result for the photoPaths6 group of the departmental meeting
 * fragment. When every permission is granted, it opens an image-only PictureSelector gallery with
 * Glide and starts it for request code 600001. Otherwise it shows a short toast.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class OrganizeMeetingsPhotoPicker implements com.permissionx.guolindev.callback.RequestCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeMeetingsPhotoPicker(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3 = this.fragment;
        Objects.requireNonNull(organizeDepartmentalMeetingsV3);
        if (allGranted) {
            PictureSelectionModel pictureSelectionModelImageEngine = PictureSelector.create(organizeDepartmentalMeetingsV3).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            // Paired with photoPaths6 here, request code 600001 is what separates this pick from
            // the 500001 pick for photoPaths5 in OrganizeMeetingsPhotoPickerB.
            TaskUiUtils.configurePictureSelection(organizeDepartmentalMeetingsV3.photoPaths6, 9, pictureSelectionModelImageEngine, true, true, 1024).forResult(600001);
        } else {
            ToastUtils.showShort("请您先授权照片相关权限");
        }
    }
}
