/*
 * Long-press counterpart of the meeting screen's delete action: a long press on a photo opens a
 * confirmation dialog with the same prompt, with OrganizeMeetingRemoveAction set as its callback.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeMeetingsPhotoDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {
  public final OrganizeDepartmentalMeetingsV3 fragment;

  public OrganizeMeetingsPhotoDeleteListener2(OrganizeDepartmentalMeetingsV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onImageLongClick(int position) {
    OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
    // A read-only screen ignores the long press and shows no dialog.
    if (fragment.editable) {
      DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
      dialog.callback = new OrganizeMeetingRemoveAction(fragment, position);
      dialog.show();
    }
  }
}
