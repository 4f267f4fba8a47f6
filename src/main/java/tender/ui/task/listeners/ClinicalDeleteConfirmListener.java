/*
 * Removes a photo from the fragment after the user confirms in the delete dialog, using the
 * position that was captured when the dialog opened.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

import app.adapter.DeleteImageDialog;

public final class ClinicalDeleteConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;
    public final int position;

    public ClinicalDeleteConfirmListener(ClinicalAcademicInformationDisseminationFragment2V4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalAcademicInformationDisseminationFragment2V4 f = fragment;
        // The adapter is refreshed after the removal so that the grid drops the cell; without the
        // refresh the view would keep showing the old items.
        f.photoPaths.remove(position);
        f.adapter.notifyDataSetChanged();
    }
}
