/*
 * Opens PictureSelector's image-only gallery, drawn with a Glide engine, once the photo
 * permissions are granted. If any permission was refused, a fixed long toast is shown instead.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;

import app.helper.TaskUiUtils;

public final class OrganizePhotoPickCallback implements com.permissionx.guolindev.callback.RequestCallback {
   public final OrganizeDepartmentalMeetingsV4 fragment;

   public OrganizePhotoPickCallback(OrganizeDepartmentalMeetingsV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResult(boolean allGranted, List grantedList, List deniedList) {
      OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
      if (allGranted) {
         PictureSelectionModel model = PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                 .imageEngine(Glide4Engine.createGlideEngine());
         // allPhotos1, the limit 9, the two true flags and 1024 go to configureImageSelection as
         // they stand; the picked images come back to the fragment's activity-result handling
         // under request code PictureConfig.CHOOSE_REQUEST.
         TaskUiUtils.configureImageSelection(fragment.allPhotos1, 9, model, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
      } else {
         ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
      }
   }
}
