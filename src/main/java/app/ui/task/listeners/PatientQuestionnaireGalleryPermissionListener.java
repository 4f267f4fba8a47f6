/*
 * Handles the photo permission result for the patient questionnaire screen. When every permission
 * is granted, it opens an image-only gallery set up by TaskUiUtils with the fragment's photoList
 * and launches it under PictureConfig.CHOOSE_REQUEST, the code the result handler has to check.
 * Any refusal gets a long toast.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

/**
 * Only allGranted is read, so a partial grant gets the same toast as a full refusal and the
 * gallery stays closed.
 */
public final class PatientQuestionnaireGalleryPermissionListener implements com.permissionx.guolindev.callback.RequestCallback {
    // 所属 Fragment 的实例
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientQuestionnaireGalleryPermissionListener(PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }

    // 权限请求结果回调方法
    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        // 检查所有权限是否被授予
        if (allGranted) {
            // 获取图片选择器实例并配置，使用 Glide4Engine 加载图片
            PictureSelectionModel selectionModel = PictureSelector.create(this.fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(Glide4Engine.createGlideEngine());
            // 设置已选图片、最大选择数量等参数
            selectionModel = TaskUiUtils.configurePictureSelection(this.fragment.photoList, 9, selectionModel, true, true, 1024);
            // 设置图片选择器的结果回调码
            selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // 权限未被授予，显示给出的提示信息
            ToastUtils.showLong("请您先授权照片相关权限");
        }
    }
}
