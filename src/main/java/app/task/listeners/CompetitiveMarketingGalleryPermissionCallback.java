/*
 * Opens the image gallery for the competitive marketing form once the photo permission is granted.
 * If the permission is denied, it asks the user to grant it.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;
import com.zenvira.tender.utils.Glide4Engine;

import app.helper.TaskUiUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import java.util.List;

public final class CompetitiveMarketingGalleryPermissionCallback implements RequestCallback {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;
    public CompetitiveMarketingGalleryPermissionCallback(final CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onResult(boolean aBoolean, final List list, final List list2) {
        final CompetitiveMarketingDataCollectionFragmentV33 fragment= this.fragment;{if (aBoolean) {
                            // The picker is limited to images and loads them through the Glide
                            // engine. It is configured from the current photoPaths and the shown
                            // settings, and its result returns to the fragment under request code
                            // 166.
                            TaskUiUtils.configurePictureSelection(fragment.photoPaths, 9, PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(
                                    Glide4Engine.createGlideEngine()), true, true, 1024).forResult(166);
                        }else {
                            // On denial no picker opens; only a short toast appears.
                            ToastUtils.showShort("请您先授权照片相关权限");
                        }}
    }
}
