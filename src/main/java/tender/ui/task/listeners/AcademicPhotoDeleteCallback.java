/*
 * When the delete dialog is confirmed, removes one picture from the fragment's pictureUrls and
 * refreshes attachmentAdapter so the grid redraws without it.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;

public final class AcademicPhotoDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;
    /**
     * Index captured when the dialog was built; it must still point at the same picture when
     * onConfirm runs.
     */
    public final int position;

    public AcademicPhotoDeleteCallback(ClinicalAcademicInformationDisseminationFragmentV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        ClinicalAcademicInformationDisseminationFragmentV4 fragment = this.fragment;
        int pos = this.position;
        // With an int argument this removes by index, so a position at or past the list size
        // throws.
        fragment.pictureUrls.remove(pos);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
