/*
 * Responds to a photo's delete action on the departmental meeting screen. It shows a confirmation
 * dialog whose callback receives the tapped position, and that callback runs only if the user
 * confirms.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class OrganizeMeetingsPhotoDeleteCallback implements ImageGridAdapter.OnImageDeleteListener {
  public final OrganizeDepartmentalMeetingsV3 fragment;

  public OrganizeMeetingsPhotoDeleteCallback(OrganizeDepartmentalMeetingsV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onImageDelete(int position) {
    OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
    // Only an editable screen reacts; otherwise the delete action does nothing and no dialog
    // opens.
    if (fragment.editable) {
      DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
      dialog.callback = new OrganizeMeetingsDeleteCallback(fragment, position);
      dialog.show();
    }
  }
}
