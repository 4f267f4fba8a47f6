/*
 * Handles a long press on a photo grid item by opening a delete confirmation dialog, but only
 * while the fragment is editable; in read-only mode the press does nothing.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 照片删除事件监听器
 * 显示删除确认对话框
 */
public final class DeletePhotoListener implements ImageGridAdapter.OnImageLongClickListener {
    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DeletePhotoListener(DoctorQuestionnaireInquiryFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        // 仅在可编辑时允许删除
        if (fragment.editable) {
            // Nothing is removed here: the dialog's confirmCallback, built below with the pressed
            // position, runs only if the user confirms, and the index it gets is fixed at press
            // time.
            DoctorQuestionnaireInquiryFragmentV2 context = this.fragment;

            // 创建删除确认对话框
            DeleteImageDialog deleteDialog = new DeleteImageDialog(
                    context.getContext(),
                    "是否要删除此照片？"
            );

            // 设置确认删除回调
            deleteDialog.confirmCallback = new DoctorQuestionnaireDeleteCallback2(
                    context,
                    position
            );

            // 显示删除确认对话框
            deleteDialog.show();
        }
    }
}
