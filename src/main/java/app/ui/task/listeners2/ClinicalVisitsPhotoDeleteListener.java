/*
 * Handles delete taps in the clinical professional visits photo grid. An editable fragment gets a
 * confirmation dialog whose confirm step is a ClinicalVisitDeleteCallback for the tapped position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

/**
 * 临床专业拜访 - 照片删除监听器
 */
public final class ClinicalVisitsPhotoDeleteListener
        implements ImageGridAdapter.OnImageDeleteListener {

    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public ClinicalVisitsPhotoDeleteListener(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageDelete(int adapterPosition) {
        // Non-editable fragments ignore the tap and no dialog appears.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The position captured here is the one the callback later acts on.
            deleteImageDialog.confirmCallback =
                    new ClinicalVisitDeleteCallback(fragment, adapterPosition);
            deleteImageDialog.show();
        }
    }
}
