package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class ClinicalPhotoDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    @Override
    public final void onImageLongClick(int i) {
        ClinicalAcademicInformationDisseminationFragment3V4 this$0 = fragment;
        // A long press deletes only while the fragment is editable. Removal happens in
        // ClinicalPhotoRemoveConfirm after confirmation, using the position captured at press
        // time.
        if (this$0.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(this$0.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new ClinicalPhotoRemoveConfirm(this$0, i);
            dialog.show();
        }
    }

    public ClinicalPhotoDeleteListener2(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }
}
