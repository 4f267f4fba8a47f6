/*
 * Long-press handler for the visit fragment's image grid that, only when the fragment is editable,
 * asks for confirmation and hands the deletion to VisitsPhotoDeleteCallback.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

// “照片删除”的监听器
public final class PhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {

    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public PhotoDeleteListener(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(int position) {
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(
                    fragment.getContext(),
                    "是否要删除此照片？"
            );
            // The pressed position is fixed into the callback now, not read again when the user
            // confirms.
            dialog.confirmCallback = new VisitsPhotoDeleteCallback(
                    fragment,
                    position
            );
            dialog.show();
        }
    }
}
