/*
 * Confirm callback for the image-delete dialog that drops the image at a fixed index from
 * uploadedImages and refreshes imageAdapter.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

public final class FragmentRemoveItemListener3 implements DeleteImageDialog.DialogConfirmCallback {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;
    public final int position;
    public FragmentRemoveItemListener3(ClinicalAcademicInformationDisseminationFragment3V4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public final void onConfirm() {
        // position is a primitive int, so on a List this picks index removal, not removal by
        // value.
        fragment.uploadedImages.remove(position);
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
