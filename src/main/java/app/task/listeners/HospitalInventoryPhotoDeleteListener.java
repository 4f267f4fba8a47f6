/*
 * On a long press on a hospital inventory photo, asks for confirmation in a DeleteImageDialog and
 * hands the pressed position to the callback that runs on confirm.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

public final class HospitalInventoryPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
  public final HospitalInventoryDataCollectionFragmentV3 fragment;

  public HospitalInventoryPhotoDeleteListener(HospitalInventoryDataCollectionFragmentV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onImageLongClick(int position) {
    HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
    // On a read-only form the long press is ignored and no dialog appears.
    if (fragment.editable) {
      DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
      dialog.callback = new HospitalAttachmentRemoveCallback2(fragment, position);
      dialog.show();
    }
  }
}
