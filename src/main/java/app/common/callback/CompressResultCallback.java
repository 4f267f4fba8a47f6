/*
 * Receives the compressed file paths from CompressPhotoUtils, writes them into the LocalMedia
 * items it was built with, and hands that same list to the stored listener.
 */
package app.common.callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCallbackListener;
import com.zenvira.tender.utils.CompressPhotoUtils;

import java.util.List;

public final class CompressResultCallback implements CompressPhotoUtils.CompressCallBack {

    public final List media;
    public final OnCallbackListener callback;

    public CompressResultCallback(List media, OnCallbackListener callback) {
        this.media = media;
        this.callback = callback;
    }

    // Marks each media item as compressed with the path at the same index.
    @Override
    public final void success(List compressFileList) {
        List mediaFileList = media;
        OnCallbackListener callback = this.callback;
        // The loop is bounded by the path count: with 3 media and 2 paths, item 2 stays unmarked,
        // and fewer media than paths throws.
        for (int i = 0; i < compressFileList.size(); i++) {
            ((LocalMedia) mediaFileList.get(i)).setCompressed(true);
            ((LocalMedia) mediaFileList.get(i)).setCompressPath((String) compressFileList.get(i));
        }
        callback.onCall(mediaFileList);
    }
}
