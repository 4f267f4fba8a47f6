/*
 * Handles upload results for the primary care maintenance screen as a list of strings. A failure
 * closes the dialog and shows the first entry as a toast. In edit mode the remote attachment
 * entries are kept, the new URLs are appended and a pending-task update is sent. Otherwise the
 * attachment list is replaced with the returned URLs and new task items are built with the
 * fragment's itemId.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class PrimaryCareDataObserver implements androidx.lifecycle.Observer {
    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCareDataObserver(PrimaryCareMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PrimaryCareMaintenanceFragment fragment = this.fragment;
        List<String> remoteUrls = (List<String>) obj;
        // An empty result, or one that hasError flags, halts the submission at this point.
        if (remoteUrls.isEmpty() || ViewUtils.hasError(remoteUrls)) {
            fragment.dismissDialog();
            if (!remoteUrls.isEmpty()) {
                ToastUtils.showShort((CharSequence) remoteUrls.get(0));
            }
        } else if (fragment.isEditMode) {
            Iterator<String> it = fragment.attachmentUploadList.iterator();
            while (it.hasNext()) {
                String url = it.next();
                // Entries without the http prefix are local files whose uploaded URLs are in the
                // result. Dropping them keeps each attachment listed once, e.g. one remote entry
                // and one local entry plus one returned URL leave two URLs.
                if (!url.startsWith("http")) {
                    it.remove();
                }
            }
            fragment.attachmentUploadList.addAll(remoteUrls);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetailUpdates(fragment.photoUploadList, fragment.attachmentUploadList), true);
        } else {
            // For a new task the list is cleared first, so only the returned URLs are submitted as
            // attachments.
            fragment.attachmentUploadList.clear();
            fragment.attachmentUploadList.addAll(remoteUrls);
            ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.itemId, fragment.photoUploadList, fragment.attachmentUploadList), true);
        }
    }
}
