/*
 * Runs when the user confirms an image deletion: it drops the path at the captured position from
 * imagePaths and redraws the grid.
 */
package app.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

public final class ClinicalAcademicRemoveCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalAcademicInformationDisseminationFragment fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        ClinicalAcademicInformationDisseminationFragment fragment = this.fragment;
        int i = this.position;
        // Because position is an int, List.remove(int) removes by index; for example, position 1
        // on [a, b, c] leaves [a, c].
        fragment.imagePaths.remove(i);
        // The whole grid is refreshed because every later item shifts down one slot.
        fragment.imageAdapter.notifyDataSetChanged();
    }

    public ClinicalAcademicRemoveCallback(ClinicalAcademicInformationDisseminationFragment clinicalAcademicInformationDisseminationFragment, int i) {
        this.fragment = clinicalAcademicInformationDisseminationFragment;
        this.position = i;
    }
}
