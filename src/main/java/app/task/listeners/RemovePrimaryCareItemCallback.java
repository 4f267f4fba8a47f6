/*
 * After the delete dialog is confirmed, removes the item at the captured position from
 * secondPhotoList and redraws secondPhotoAdapter.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

public final class RemovePrimaryCareItemCallback implements DeleteImageDialog.DialogConfirmCallback {
    public final PrimaryCareMaintenanceFragmentV3 fragment;
    /**
     * The index is captured up front and removed with List.remove(int). It must still be below the
     * list size, or the call throws.
     */
    public final int position;

    public RemovePrimaryCareItemCallback(final PrimaryCareMaintenanceFragmentV3 fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        PrimaryCareMaintenanceFragmentV3 host = fragment;
        int index = position;
        host.secondPhotoList.remove(index);
        host.secondPhotoAdapter.notifyDataSetChanged();
    }
}
