/*
 * Turns a long press on a photo in the primary care grid into a confirm dialog, giving
 * PrimaryCareRemoveItemListener the fragment and the pressed position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

// 照片 Adapter 删除监听
public final  class PrimaryCarePhotoDeleteListener3 implements ImageGridAdapter.OnImageLongClickListener{
  public final  PrimaryCareMaintenanceFragmentV2 fragment;

  @Override
  public final  void onImageLongClick(int position) {
    PrimaryCareMaintenanceFragmentV2 f = fragment;
    // A fragment that is not editable ignores the long press.
    if (f.editable) {
      DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
      dialog.confirmCallback = new PrimaryCareRemoveItemListener(f, position);
      dialog.show();
    }
  }

  public PrimaryCarePhotoDeleteListener3(PrimaryCareMaintenanceFragmentV2 f) {
    this.fragment = f;
  }
}
