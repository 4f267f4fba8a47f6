/*
 * Once the photo permission request for the small academic conference fragment returns, a full
 * grant opens an image-only gallery with a Glide engine and passes it to a shared configuration
 * helper together with the fragment's selectedDocs; any denial shows a short toast instead.
 */
package app.ui.task.listeners2;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

// 小学术会-举办-权限回调
public final class HostSmallConferencePictureCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final HostSmallAcademicConferencesFragmentV2 smallConferenceFragment;

    @Override
    public final void onResult(boolean allGranted, List grantedPermissions, List deniedPermissions) {
        HostSmallAcademicConferencesFragmentV2 fragment = this.smallConferenceFragment;
        if (allGranted) {
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The configured model starts the picker for a result, so the selection comes back to
            // the fragment under request code 166; the numeric and boolean arguments go to
            // TaskUiUtils as they stand.
            TaskUiUtils.configurePictureSelection(
                    fragment.selectedDocs,
                    9,
                    pictureSelectionModel,
                    true,
                    true,
                    1024
            ).forResult(166);
        } else {
            ToastUtils.showShort("请您先授权照片相关权限");
        }
    }

    public HostSmallConferencePictureCallback(HostSmallAcademicConferencesFragmentV2 smallConferenceFragment) {
        this.smallConferenceFragment = smallConferenceFragment;
    }
}
