/*
 * Removes one attached file from the clinical academic fragment once the user confirms in the
 * delete dialog, then refreshes the file adapter.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

public final class ClinicalAcademicItemRemoveCallback2 implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;
    public final int position;

    public ClinicalAcademicItemRemoveCallback2(ClinicalAcademicInformationDisseminationFragment3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalAcademicInformationDisseminationFragment3 fragment = this.fragment;
        // The index is fixed when the callback is built, so it must still point at the same entry
        // in fileList when the user confirms.
        fragment.fileList.remove(this.position);
        fragment.fileAdapter.notifyDataSetChanged();
    }
}
