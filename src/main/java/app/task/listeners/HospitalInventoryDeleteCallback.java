/*
 * Runs when the delete-photo dialog is confirmed: removes the photo at the stored position from
 * pickedPhotos and redraws the grid through photoAdapter.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

public final class HospitalInventoryDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
  public final HospitalInventoryDataCollectionFragmentV3 fragment;

  public final int position;

  public HospitalInventoryDeleteCallback(HospitalInventoryDataCollectionFragmentV3 fragment,
      int position) {
    this.fragment = fragment;
    // The position is fixed at construction, so it must still be a valid index into pickedPhotos
    // when the user confirms.
    this.position = position;
  }

  @Override
  public final void onConfirm() {
    HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
    int position = this.position;
    fragment.pickedPhotos.remove(position);
    fragment.photoAdapter.notifyDataSetChanged();
  }
}
