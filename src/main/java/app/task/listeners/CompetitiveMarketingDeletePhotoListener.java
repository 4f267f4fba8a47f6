/*
 * Responds to the delete icon on a competitive marketing photo by asking for confirmation first,
 * and only while the fragment is editable. The removal itself is left to
 * CompetitiveRemoveItemAction.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;

public final class CompetitiveMarketingDeletePhotoListener implements ImageGridAdapter.OnImageDeleteListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveMarketingDeletePhotoListener(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        // In read-only mode the tap is ignored and no dialog appears.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The callback is set before show so that confirming reaches the removal bound to this
            // position.
            deleteImageDialog.confirmCallback = new CompetitiveRemoveItemAction(fragment, position);
            deleteImageDialog.show();
        }
    }
}
