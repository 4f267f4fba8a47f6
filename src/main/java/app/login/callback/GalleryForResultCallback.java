/*
 * Permission result handler for the authentication screen. When every permission is granted, it
 * opens the gallery through the picture selector for one compressed image and returns the pick
 * under the library's choose request code. Otherwise it shows a fixed long toast.
 */
package app.login.callback;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.login.AuthticationActivity;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

public final class GalleryForResultCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final AuthticationActivity activity;

    @Override
    public final void onResult(boolean bl, List list, List list2) {
        AuthticationActivity authticationActivity = activity;
        Objects.requireNonNull(authticationActivity);
        if (bl) {
            // isCamera(true) adds a take-photo entry inside the gallery, and maxSelectNum(1)
            // limits the pick to one image.
            PictureSelector.create(authticationActivity).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine()).maxSelectNum(1).isCamera(true).isCompress(true).minimumCompressSize(1024).forResult(PictureConfig.CHOOSE_REQUEST);
            return;
        }
        ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
    }

    public GalleryForResultCallback(AuthticationActivity authticationActivity) {
        this.activity = authticationActivity;
    }
}
