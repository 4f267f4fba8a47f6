/*
 * Deletes a file on the third dissemination screen once the user confirms. It removes the entry at
 * the captured position from fileList and refreshes fileAdapter so the grid redraws.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

public final class PhotoDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;
    public final int position;

    public PhotoDeleteConfirmListener(ClinicalAcademicInformationDisseminationFragment3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalAcademicInformationDisseminationFragment3 fragment = this.fragment;
        int position = this.position;
        // Removal goes by the index captured when the dialog was built, so the entry must still
        // sit at that index.
        fragment.fileList.remove(position);
        fragment.fileAdapter.notifyDataSetChanged();
    }
}
