/*
 * Handles the result of a permission request for the case-call fragment. When every requested
 * permission is granted, it opens an image-only gallery picker, and the picks return to the
 * fragment under PictureConfig.CHOOSE_REQUEST. On any denial it shows a long toast and does
 * nothing else.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;

import java.util.List;
import java.util.Objects;

public final class CaseCallPhotoListener implements RequestCallback {
    public final CaseCallServiceFragmentV3 fragment;

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        CaseCallServiceFragmentV3 fragment = this.fragment;
        // A listener built with a null fragment throws NullPointerException here, before any
        // picker is created.
        Objects.requireNonNull(fragment);
        if (allGranted) {
            PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // configureSelection receives the fragment's picturePaths and the fixed values 9,
            // true, true and 1024, and returns the model that forResult launches. The fragment's
            // result handling must check for CHOOSE_REQUEST to receive the picks.
            TaskUiUtils.configureSelection(fragment.picturePaths, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
        }
    }

    public CaseCallPhotoListener(CaseCallServiceFragmentV3 caseCallServiceFragmentV3) {
        this.fragment = caseCallServiceFragmentV3;
    }
}
