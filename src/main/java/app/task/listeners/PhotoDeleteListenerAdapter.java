/*
 * Opens a delete confirmation for a long-pressed photo on the competitive data screen, but only
 * while the fragment is editable. Confirmation is handed to CompetitiveMarketingDeleteListener
 * along with the pressed position.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

public final class PhotoDeleteListenerAdapter implements ImageGridAdapter.OnImageLongClickListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public PhotoDeleteListenerAdapter(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLongClick(int position) {
        // When editable is false, a long press does nothing, so a read-only record keeps its
        // photos.
        if (fragment.editable) {
            DeleteImageDialog deleteImageDialog = new DeleteImageDialog(fragment.getContext(), "是否要删除此照片？");
            // The position is captured now, at press time, and used later when the user confirms.
            deleteImageDialog.confirmCallback = new CompetitiveMarketingDeleteListener(fragment, position);
            deleteImageDialog.show();
        }
    }
}
