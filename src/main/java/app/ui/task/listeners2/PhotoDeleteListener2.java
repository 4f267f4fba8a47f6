/*
 * Long-press handler for the business channel photo grid. When editable is set, it shows a
 * DeleteImageDialog whose confirmation goes to BusinessChannelRemoveCallback2 with the pressed
 * position; otherwise nothing happens.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import app.adapter.DeleteImageDialog;
import app.adapter.ImageGridAdapter.OnImageLongClickListener;

public final class PhotoDeleteListener2 implements OnImageLongClickListener {
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public PhotoDeleteListener2(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
        if (fragment.editable) {
            DeleteImageDialog dialog = new DeleteImageDialog(fragment.getContext(), "\u662f\u5426\u8981\u5220\u9664\u6b64\u7167\u7247\uff1f");
            // The callback is attached before show, with the position captured at press time.
            dialog.callback = new BusinessChannelRemoveCallback2(fragment, position);
            dialog.show();
        }
    }
}
