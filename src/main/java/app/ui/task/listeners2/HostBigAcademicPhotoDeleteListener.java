/*
 * Handles a delete tap on a photo of the large academic conference fragment by opening a confirm
 * dialog whose callback gets the fragment and the tapped position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final  class HostBigAcademicPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener{
  public final HostBigAcademicConferencesFragmentV2 fragment;

  @Override
  public final  void onImageDelete(int position) {
    // 删除大型学术会议的照片
    HostBigAcademicConferencesFragmentV2 f = fragment;
    // The gate here is isEditable; when false no dialog opens.
    if (f.isEditable) {
      DeleteImageDialog dialog = new DeleteImageDialog(f.getContext(), "是否要删除此照片？");
      dialog.confirmCallback = new HostBigConferenceDeleteConfirmListener(f, position);
      dialog.show();
    }
  }

  public HostBigAcademicPhotoDeleteListener(HostBigAcademicConferencesFragmentV2 f) {
    this.fragment = f;
  }
}
