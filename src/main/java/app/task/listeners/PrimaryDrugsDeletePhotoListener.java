/*
 * Answers the grid's delete callback for the primary drugs photo list by asking for confirmation
 * in a DeleteImageDialog, but only when the fragment is editable.
 */
package app.task.listeners;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

public final class PrimaryDrugsDeletePhotoListener implements ImageGridAdapter.OnImageDeleteListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    @Override
    public final void onImageDelete(int position) {
        PrimaryDrugsDataCollectionFragmentV3 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The confirm action is PrimaryDrugsRemoveAction with the position passed in. Without
            // editable, the delete request is dropped.
            dialog.confirmListener = new PrimaryDrugsRemoveAction(fragment, position);
            dialog.show();
        }
    }

    public PrimaryDrugsDeletePhotoListener(PrimaryDrugsDataCollectionFragmentV3 primaryDrugsDataCollectionFragmentV3) {
        this.fragment = primaryDrugsDataCollectionFragmentV3;
    }
}
