/*
 * Confirm callback for the image-delete dialog that removes the photo path at a stored index and
 * refreshes the fragment's adapter.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

public final class FragmentRemoveItemListener implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;
    /**
     * Index captured when the dialog was built; it must still point at the same photo at confirm
     * time, since nothing rechecks it.
     */
    public final int position;
    public FragmentRemoveItemListener(ClinicalAcademicInformationDisseminationFragment2V4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public final void onConfirm() {
        fragment.photoPaths.remove(position);
        fragment.adapter.notifyDataSetChanged();
    }
}
