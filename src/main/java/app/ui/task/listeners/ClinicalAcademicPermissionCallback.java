/*
 * Acts on a PermissionX result for the clinical academic fragment. When every permission is
 * granted, it opens a PictureSelector image gallery drawn by the Glide engine, presets it through
 * TaskUiUtils and starts it under PictureConfig.CHOOSE_REQUEST. Otherwise it shows a long toast
 * asking for photo permissions.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

public final class ClinicalAcademicPermissionCallback implements RequestCallback {
    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public ClinicalAcademicPermissionCallback(ClinicalAcademicInformationDisseminationFragment2 f) {
        this.fragment = f;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        ClinicalAcademicInformationDisseminationFragment2 f = this.fragment;
        // allGranted is false if even one permission is denied, so a partial grant still ends in
        // the toast.
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(f).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // The fragment's selectImgs are passed in as the current selection, and the picked
            // images come back to the fragment under CHOOSE_REQUEST.
            TaskUiUtils.applySelectionOptions(f.selectImgs, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
