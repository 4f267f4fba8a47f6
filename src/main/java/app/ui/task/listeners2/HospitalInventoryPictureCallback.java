/*
 * Receives the result of the photo permission request for a hospital inventory fragment. On
 * approval it opens the PictureSelector image gallery with a Glide engine. TaskUiUtils configures
 * the selection with the fragment's photoPaths1 and the settings shown, and the pick is returned
 * under PictureConfig.CHOOSE_REQUEST. On refusal it shows a long toast asking the user to grant
 * the photo permissions.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;
import com.zenvira.tender.utils.Glide4Engine;
import app.helper.TaskUiUtils;

import java.util.List;

public final class HospitalInventoryPictureCallback implements com.permissionx.guolindev.callback.RequestCallback {
   public final HospitalInventoryDataCollectionFragmentV2 fragment;

   public HospitalInventoryPictureCallback(HospitalInventoryDataCollectionFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResult(boolean approved, List permissions, List denied) {
      HospitalInventoryDataCollectionFragmentV2 photoFragment = this.fragment;

      // Only the overall approved flag is checked; the granted and denied lists are not inspected.
      if (approved) {
         PictureSelector pictureSelector = PictureSelector.create(photoFragment);
         PictureSelectionModel selectionModel = pictureSelector.openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine());
         // The selection comes back to the fragment tagged with CHOOSE_REQUEST, so the fragment's
         // result handling must check for that code.
         TaskUiUtils.configurePictureSelection(photoFragment.photoPaths1, 9, selectionModel, true, true, 1024).forResult(PictureConfig.CHOOSE_REQUEST);
      } else {
         ToastUtils.showLong("请您先授权照片相关权限");
      }
   }
}
