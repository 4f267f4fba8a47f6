/*
 * Answers a delete tap in the image grid by showing a confirmation dialog, but only while the
 * fragment is editable.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class OrganizePhotoDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {
   public final OrganizeDepartmentalMeetingsV4 fragment;

   public OrganizePhotoDeleteListener2(OrganizeDepartmentalMeetingsV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onImageDelete(int position) {
      OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
      // When canEdit is false, the tap is ignored and no dialog appears.
      if (fragment.canEdit) {
         DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
         // The tapped position is stored in the confirm listener now, so the later removal acts on
         // the index as it was when the photo was tapped.
         dialog.confirmCallback = new OrganizeDeleteConfirmListener(fragment, position);
         dialog.show();
      }
   }
}
