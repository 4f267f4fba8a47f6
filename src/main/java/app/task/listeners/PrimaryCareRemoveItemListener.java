/*
 * Removes one photo from photoList of PrimaryCareMaintenanceFragmentV3 when the delete dialog is
 * confirmed, then refreshes photoAdapter.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import app.adapter.DeleteImageDialog;

public final class PrimaryCareRemoveItemListener implements DeleteImageDialog.DialogConfirmCallback {
    private final PrimaryCareMaintenanceFragmentV3 fragment;
    /**
     * Index captured when the dialog was created; it must still be inside photoList when confirm
     * runs, or remove throws.
     */
    private final int position;

    public PrimaryCareRemoveItemListener(PrimaryCareMaintenanceFragmentV3 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        removeItem(fragment, this.position);
    }

    private static void removeItem(final PrimaryCareMaintenanceFragmentV3 thiz, final int n) {
        thiz.photoList.remove(n);
        // Full refresh, since every photo after the removed one moves down one position.
        thiz.photoAdapter.notifyDataSetChanged();
    }
}
