/*
 * Handles the delete button on a photo in the hospital inventory grid. When the form is editable,
 * it asks for confirmation with a DeleteImageDialog. The removal itself is left to
 * HospitalInventoryDeleteConfirmListener, which receives the fragment and the tapped position.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class HospitalPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalPhotoDeleteListener(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        HospitalInventoryDataCollectionFragmentV2 fragment = this.fragment;
        // On a form that is not editable, the tap does nothing and no dialog opens.
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            dialog.confirmCallback = new HospitalInventoryDeleteConfirmListener(fragment, position);
            dialog.show();
        }
    }
}
