/*
 * Reacts to a delete tap on a photo in the business channel grid by asking for confirmation,
 * handing the fragment and tapped position to the confirm callback.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

// 照片 Adapter 删除监听
public final  class BusinessChannelPhotoDeleteListener3 implements ImageGridAdapter.OnImageDeleteListener{
  public final  BusinessChannelMaintenanceFragmentV2 fragment;

  @Override
  public final  void onImageDelete(int position) {
    BusinessChannelMaintenanceFragmentV2 f = fragment;
    // A read-only fragment ignores the tap: no dialog appears and nothing changes.
    if (f.editable) {
      DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
      dialog.confirmCallback = new BusinessChannelDeleteConfirmListener(f, position);
      dialog.show();
    }
  }

  public BusinessChannelPhotoDeleteListener3(BusinessChannelMaintenanceFragmentV2 f) {
    this.fragment = f;
  }
}
