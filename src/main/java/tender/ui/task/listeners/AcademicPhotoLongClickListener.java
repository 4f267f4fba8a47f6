/*
 * Handles a long press on a picture in the grid. When the fragment is editable, it shows a delete
 * confirmation dialog whose confirm callback holds the fragment and the pressed position. When the
 * fragment is not editable, nothing happens.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

public final class AcademicPhotoLongClickListener implements ImageGridAdapter.OnImageLongClickListener {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    public AcademicPhotoLongClickListener(ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        ClinicalAcademicInformationDisseminationFragment2V4 fragment = this.fragment;
        // Read-only forms ignore long presses, so no dialog ever appears for them.
        if (!fragment.isEditable) {
            return;
        }
        DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
        // The callback is set before show(), so it is in place by the time the user can press
        // confirm.
        dialog.confirmCallback = new FragmentRemoveItemListener(fragment, position);
        dialog.show();
    }
}
