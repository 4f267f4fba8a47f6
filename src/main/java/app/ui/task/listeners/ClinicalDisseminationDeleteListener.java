/*
 * Asks before deleting an image on the dissemination screen. In edit mode it opens a confirmation
 * dialog, and leaves the removal to a callback bound to the tapped position, which runs on
 * confirm.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

public final class ClinicalDisseminationDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public ClinicalDisseminationDeleteListener(ClinicalAcademicInformationDisseminationFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        ClinicalAcademicInformationDisseminationFragment2 fragment = this.fragment;
        // Outside edit mode the delete request does nothing, so images stay put on a read-only
        // screen.
        if (fragment.isEdit) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            dialog.confirmCallback = new ClinicalAcademicItemRemoveCallback(fragment, position);
            dialog.show();
        }
    }
}
