/*
 * On a long press in the academic form's image grid, and only when the fragment is editable, shows
 * a DeleteImageDialog. Its confirm action is an AcademicPhotoDeleteCallback bound to the pressed
 * index. Long presses on a read-only form do nothing.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;

public final class ClinicalPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;

    public ClinicalPhotoDeleteListener(ClinicalAcademicInformationDisseminationFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(int i) {
        if (fragment.isEditable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new AcademicPhotoDeleteCallback(fragment, i);
            dialog.show();
        }
    }
}
