/*
 * Shows a delete confirmation for a long-pressed photo on the third clinical academic screen, but
 * only while that fragment is editable.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class ClinicalAcademicDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    public ClinicalAcademicDeleteListener(ClinicalAcademicInformationDisseminationFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(int position) {
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // Removing the item at this position is left to the callback, which runs only if the
            // user confirms.
            dialog.confirmCallback = new ClinicalAcademicItemRemoveCallback2(fragment, position);
            dialog.show();
        }
    }
}
