/*
 * When the delete dialog is confirmed, removes the picture at the captured position from
 * pictureUrls and refreshes the attachment grid.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;

import app.adapter.DeleteImageDialog;

public final class PhotoRemoveConfirmListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;
    public final int position;

    @Override
    public final void onConfirm() {
        int index = position;
        // remove(int) removes by index. The position must still be within the list when the dialog
        // is confirmed, or an IndexOutOfBoundsException is thrown.
        fragment.pictureUrls.remove(index);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }

    public PhotoRemoveConfirmListener(ClinicalAcademicInformationDisseminationFragmentV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
