/*
 * Confirms and then removes one attachment photo from the clinical academic fragment. Nothing
 * happens unless the fragment's allowAdd flag is set. On confirmation,
 * ClinicalAcademicRemoveCallback receives the fragment and the tapped position and performs the
 * removal.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 临床学术 - 删除附件监听器
 */
public final class ClinicalAcademicDeleteListener3 implements ImageGridAdapter.OnImageDeleteListener {
    private final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalAcademicDeleteListener3(ClinicalAcademicInformationDisseminationFragment fragment) { this.fragment = fragment; }

    @Override
    public void onImageDelete(int position) {
        if (!fragment.allowAdd) return;
        DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
        dialog.confirmListener = new ClinicalAcademicRemoveCallback(fragment, position);
        dialog.show();
    }
}
