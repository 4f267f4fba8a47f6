/*
 * Handles a delete tap on an image grid cell. When the fragment is editable, it opens a
 * confirmation dialog whose confirm callback, ClinicalDeleteConfirmListener, removes that position
 * from photoPaths.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class Fragment2DeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    public Fragment2DeleteListener(ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        ClinicalAcademicInformationDisseminationFragment2V4 f = fragment;
        // In read-only mode the tap is ignored and no dialog appears.
        if (!f.isEditable) {
            return;
        }

        DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
        dialog.confirmCallback = new ClinicalDeleteConfirmListener(f, position);
        dialog.show();

    }
}
