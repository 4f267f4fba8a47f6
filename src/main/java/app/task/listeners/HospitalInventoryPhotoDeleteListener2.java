/*
 * Asks for confirmation before a photo is removed from a HospitalInventoryDataCollectionFragmentV3
 * image grid. A delete tap opens a DeleteImageDialog whose confirm callback,
 * HospitalAttachmentRemoveCallback, carries the tapped position.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class HospitalInventoryPhotoDeleteListener2 implements ImageGridAdapter.OnImageDeleteListener {
    private final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalInventoryPhotoDeleteListener2(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(final int n) {
        confirmDelete(this.fragment, n);
    }

    private static void confirmDelete(final HospitalInventoryDataCollectionFragmentV3 thiz, final int n) {
        // A read-only form ignores the tap, so no dialog opens and nothing can be deleted.
        if (thiz.editable) {
            final DeleteImageDialog deleteImageDialog = new DeleteImageDialog(thiz.getContext(), "是否要删除此照片？");
            deleteImageDialog.callback = new HospitalAttachmentRemoveCallback(thiz, n);
            deleteImageDialog.show();
        }
    }
}
