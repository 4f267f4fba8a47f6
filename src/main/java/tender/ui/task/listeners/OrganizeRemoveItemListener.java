/*
 * Confirm callback that removes the photo at the stored index from allPhotos4 and refreshes
 * adapter4.
 */
package tender.ui.task.listeners;

import app.adapter.DeleteImageDialog;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

public final class OrganizeRemoveItemListener implements DeleteImageDialog.DialogConfirmCallback {

    public final OrganizeDepartmentalMeetingsV4 fragment;
    public final int position;
    public OrganizeRemoveItemListener(OrganizeDepartmentalMeetingsV4 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        // The index is the one captured at construction, so if the list shifted since then, a
        // different photo is removed.
        fragment.allPhotos4.remove(position);
        fragment.adapter4.notifyDataSetChanged();
    }

}
