/*
 * Reacts to each list emitted to this observer by the channel-maintenance fragment. An empty or
 * error list closes the fragment's dialog and toasts the first element. Any other list is merged
 * into the fragment's pendingAttachments, and an upload starts through the fragment's
 * TaskViewModel. In edit mode it builds update infos and calls uploadPendingTasks; otherwise it
 * builds task items from statusId and calls uploadTasks.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ChannelListObserver implements androidx.lifecycle.Observer {

    public final BusinessChannelMaintenanceFragmentV2 fragment;


    @Override
    public final void onChanged(Object obj) {
        BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(fragment);
        // An empty list also takes this branch, so the dialog is dismissed without a toast. In the
        // error case element 0 is cast to CharSequence and shown as the message.
        if (list.isEmpty() || ViewUtils.containsError(list)) {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        } else if (fragment.isEditMode) {
            // Keep only entries that are already remote URLs, then append the new uploads
            Iterator it = fragment.pendingAttachments.iterator();
            while (it.hasNext()) {
                if (!((String) it.next()).startsWith("http")) {
                    it.remove();
                }
            }
            fragment.pendingAttachments.addAll(list);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildUpdateInfos(fragment.pendingImages, fragment.pendingAttachments), true);
        } else {
            // Outside edit mode every earlier entry is dropped, so only the newly emitted list is
            // sent.
            fragment.pendingAttachments.clear();
            fragment.pendingAttachments.addAll(list);
            ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.pendingImages, fragment.pendingAttachments), true);
        }
    }

    public ChannelListObserver(BusinessChannelMaintenanceFragmentV2 businessChannelMaintenanceFragmentV2) {
        this.fragment = businessChannelMaintenanceFragmentV2;
    }
}
