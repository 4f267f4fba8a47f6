/*
 * Handles the photo permission result for the departmental meeting fragment. Full grant opens an
 * image-only gallery picker through PictureSelector with the Glide engine and launches it under
 * request code 166. Any denial shows a short toast.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class OrganizeMeetingsPhotoListener implements RequestCallback {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        // Fails fast with NullPointerException if no fragment was given.
        Objects.requireNonNull(fragment);
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // photoPaths2 and the fixed values 9, true, true and 1024 go to configureSelection,
            // and the picks return to the fragment's result handling under 166.
            TaskUiUtils.configureSelection(fragment.photoPaths2, 9, model, true, true, 1024).forResult(166);
        } else {
            ToastUtils.showShort("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }

    public OrganizeMeetingsPhotoListener(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }
}
