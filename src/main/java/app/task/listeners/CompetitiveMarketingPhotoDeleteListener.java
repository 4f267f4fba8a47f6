/*
 * Asks for confirmation before a photo is deleted. While the fragment is editable, a delete tap
 * opens a dialog whose confirm callback is a RemoveItemCallback2 built with the fragment and the
 * tapped position.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

public final class CompetitiveMarketingPhotoDeleteListener implements ImageGridAdapter.OnImageDeleteListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    @Override
    public final void onImageDelete(int position) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        // When editable is false the tap is dropped and no dialog appears.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            deleteImageDialog.confirmCallback = new RemoveItemCallback2(fragment, position);
            deleteImageDialog.show();
        }
    }

    public CompetitiveMarketingPhotoDeleteListener(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }
}
