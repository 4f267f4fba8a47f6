/*
 * Removes one photo from the fragment's allPhotos3 list when the delete dialog is confirmed, then
 * refreshes the grid through adapter3.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

public final class OrganizePhotoDeleteCallback implements DeleteImageDialog.DialogConfirmCallback {
   public final OrganizeDepartmentalMeetingsV4 fragment;
   public final int position;

   public OrganizePhotoDeleteCallback(OrganizeDepartmentalMeetingsV4 fragment, int position) {
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final void onConfirm() {
      OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
      int position = this.position;
      // remove(int) drops by index; a position no longer inside allPhotos3 throws
      // IndexOutOfBoundsException.
      fragment.allPhotos3.remove(position);
      // The adapter is told nothing about the removal unless this call follows it.
      fragment.adapter3.notifyDataSetChanged();
   }
}
