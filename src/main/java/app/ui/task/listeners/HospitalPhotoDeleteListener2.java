/*
 * Offers to delete a photo from the hospital inventory grid on long press, but only while the
 * fragment's editable flag is set; otherwise the press is ignored.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class HospitalPhotoDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {
    public final HospitalInventoryDataCollectionFragment fragment;

    @Override // app.adapter.ImageGridAdapter.OnImageLongClickListener
    public final void onImageLongClick(int position) {
        if (this.fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(this.fragment.getContext(), "是否要删除此照片？");
            // The callback is attached before show and carries the fragment and the long-pressed
            // position, so confirming acts on that photo.
            deleteImageDialog.confirmCallback = new HospitalInventoryItemRemoveCallback(this.fragment, position);
            deleteImageDialog.show();
        }
    }

    public HospitalPhotoDeleteListener2(HospitalInventoryDataCollectionFragment hospitalInventoryDataCollectionFragment) {
        this.fragment = hospitalInventoryDataCollectionFragment;
    }
}
