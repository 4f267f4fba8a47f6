/*
 * When the user confirms in DeleteImageDialog, removes the photo at the index captured at
 * construction from photoPaths2 and refreshes photoAdapter2 so the grid redraws.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

public final class ItemRemoveListener implements app.adapter.DeleteImageDialog.DialogConfirmCallback {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;
    public final int position;

    public ItemRemoveListener(HospitalInventoryDataCollectionFragmentV2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        fragment.photoPaths2.remove(position);
        fragment.photoAdapter2.notifyDataSetChanged();
    }
}
