/*
 * Permission result handler that opens the picture selector's gallery for one compressed image
 * when every permission is granted, and otherwise shows a fixed long toast.
 */
package app.login.callback;

import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zenvira.tender.ui.login.AuthticationActivity;
import com.zenvira.tender.utils.Glide4Engine;

import java.util.List;
import java.util.Objects;

public final class GalleryPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final AuthticationActivity activity;

    @Override
    public final void onResult(boolean bl, List list, List list2) {
        AuthticationActivity authticationActivity = activity;
        Objects.requireNonNull(authticationActivity);
        if (bl) {
            // The result comes back under request code 166 rather than the library constant, so
            // the activity's result handling must check for 166 to receive it.
            PictureSelector.create(authticationActivity).openGallery(PictureMimeType.ofImage()).imageEngine(Glide4Engine.createGlideEngine()).maxSelectNum(1).isCamera(true).isCompress(true).minimumCompressSize(1024).forResult(166);
            return;
        }
        ToastUtils.showLong("\u8bf7\u60a8\u5148\u6388\u6743\u7167\u7247\u76f8\u5173\u6743\u9650");
    }

    public GalleryPermissionCallback(AuthticationActivity authticationActivity) {
        this.activity = authticationActivity;
    }
}
