/*
 * Lets the user remove a photo from the fragment's image grid by tapping delete. Nothing happens
 * unless the fragment is editable. Otherwise it opens a confirmation dialog and hands the tapped
 * position to the dialog's confirm callback.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

/**
 * 照片删除-弹出确认框
 */
public final class ClinicalPhotoDeleteListener3 implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    public ClinicalPhotoDeleteListener3(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(final int position) {
        final ClinicalAcademicInformationDisseminationFragment3V4 self = fragment;
        if (self.editable) {
            final DeleteImageDialog dialog = new DeleteImageDialog(self.getContext(),
                "是否要删除此照片？");
            // The tapped index is fixed into the callback now, so the confirm step acts on the
            // grid position that opened this dialog.
            dialog.confirmCallback = new FragmentRemoveItemListener3(self, position);
            dialog.show();
        }
    }
}
