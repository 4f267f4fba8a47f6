/*
 * Handles the result of the camera and storage permission request started from the visit form's
 * photo grid. On grant it opens the image gallery with a Glide engine, configures the selection
 * with the current photo paths through TaskUiUtils, and launches it for a result under
 * PictureConfig.CHOOSE_REQUEST. On denial it only shows a long toast.
 */
package app.ui.listener;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GalleryPermissionCallback implements RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public GalleryPermissionCallback(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        ClinicalProfessionalVisitsFragmentV5 self = fragment;
        // A null fragment throws here, before either the gallery or the toast.
        Objects.requireNonNull(self);
        if (granted) {
            PictureSelectionModel imageEngine = PictureSelector.create(self).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
            ArrayList<String> externalList = self.photoPaths;
            int selectionCount = 9;
            boolean camera = true;
            boolean preview = true;
            int cropOutputQuality = 1024;
            // photoPaths, 9, both true flags and 1024 are passed as they stand to
            // TaskUiUtils.configurePictureSelection. The model it returns is the one launched.
            imageEngine = TaskUiUtils.configurePictureSelection(externalList, selectionCount, imageEngine, camera, preview, cropOutputQuality);
            imageEngine.forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
