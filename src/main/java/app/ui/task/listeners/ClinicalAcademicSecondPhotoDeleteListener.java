package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class ClinicalAcademicSecondPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    // 所属 Fragment 的实例
    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public ClinicalAcademicSecondPhotoDeleteListener(ClinicalAcademicInformationDisseminationFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Deletion starts on a long press, not a delete tap. It is offered only while
     * fragment.isEdit is true, and confirmation goes through ClinicalAcademicRemoveListener with
     * the captured position.
     */
    @Override
    public void onImageLongClick(int position) {
        // 检查是否处于编辑状态
        if (this.fragment.isEdit) {
            // 创建一个删除图片对话框
            DeleteImageDialog dialog = new DeleteImageDialog(this.fragment.getContext(), "是否要删除此照片？");
            // 设置确认删除回调
            dialog.confirmCallback = new ClinicalAcademicRemoveListener(this.fragment, position);
            // 显示删除图片对话框
            dialog.show();
        }
    }
}
