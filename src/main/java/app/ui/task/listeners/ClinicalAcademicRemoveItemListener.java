/*
 * Deletes one image once the delete dialog is confirmed, by removing the entry at the position
 * captured at construction from the fragment's imagePaths.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

import app.adapter.DeleteImageDialog;

public final class ClinicalAcademicRemoveItemListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalAcademicInformationDisseminationFragment fragment;
    public final int position;

    public ClinicalAcademicRemoveItemListener(ClinicalAcademicInformationDisseminationFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalAcademicInformationDisseminationFragment fragment = this.fragment;
        fragment.imagePaths.remove(position);
        // Removing by index shifts every later entry down one, so the whole list is redrawn rather
        // than a single row.
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
