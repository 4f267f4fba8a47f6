/*
 * Turns a long press on a photo in the hospital inventory grid into a confirm dialog, passing the
 * fragment and position to HospitalInventoryRemoveListener as its confirm callback.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

// 照片 Adapter 删除监听
public final  class HospitalInventoryPhotoDeleteListener implements ImageGridAdapter.OnImageLongClickListener{
  public final  HospitalInventoryDataCollectionFragmentV2 fragment;

  @Override
  public final  void onImageLongClick(int position) {
    HospitalInventoryDataCollectionFragmentV2 f = fragment;
    // When editable is false the long press does nothing.
    if (f.editable) {
      DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
      dialog.confirmCallback = new HospitalInventoryRemoveListener(f, position);
      dialog.show();
    }
  }

  public HospitalInventoryPhotoDeleteListener(HospitalInventoryDataCollectionFragmentV2 f) {
    this.fragment = f;
  }
}
