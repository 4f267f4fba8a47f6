/*
 * Delete-button handler for the hospital inventory photo grid. When the form is editable, it opens
 * a DeleteImageDialog and passes the tapped position to HospitalInventoryRemoveConfirmListener; a
 * read-only form ignores the tap.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter.OnImageDeleteListener;

public final class InventoryPhotoDeleteListener implements OnImageDeleteListener {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public InventoryPhotoDeleteListener(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageDelete(int position) {
        HospitalInventoryDataCollectionFragmentV2 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The position is captured now, so the callback uses this index even if the list
            // changes before the user confirms.
            dialog.callback = new HospitalInventoryRemoveConfirmListener(fragment, position);
            dialog.show();
        }
    }
}
