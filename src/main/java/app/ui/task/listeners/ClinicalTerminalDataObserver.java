/*
 * Receives the result of a file upload as a list of strings and either reports a failure or
 * continues the task submission with the returned URLs. In editing mode it keeps report paths that
 * are already remote and appends the new ones before sending a pending-task update. Otherwise it
 * replaces the report list and submits newly built task items.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class ClinicalTerminalDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalDataObserver(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ClinicalTerminalMaintenanceFragment fragment = this.fragment;
        List<String> remoteUrls = (List<String>) obj;
        // An empty list, or one flagged by hasError, ends the flow. The progress dialog closes
        // and, if the list has an entry, the first entry is shown as the message.
        if (remoteUrls.isEmpty() || ViewUtils.hasError(remoteUrls)) {
            fragment.dismissDialog();
            if (!remoteUrls.isEmpty()) {
                ToastUtils.showShort((CharSequence) remoteUrls.get(0));
            }
        } else if (fragment.editing) {
            Iterator<String> it = fragment.reportPaths.iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Entries not starting with http count as local files that were just uploaded. For
                // example, one remote URL and one local path plus one returned URL end as two
                // URLs, with no file listed twice.
                if (!next.startsWith("http")) {
                    it.remove();
                }
            }
            fragment.reportPaths.addAll(remoteUrls);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetails(fragment.photoPaths, fragment.reportPaths), true);
        } else {
            // On a new submission the whole list is replaced, so no local path is kept.
            fragment.reportPaths.clear();
            fragment.reportPaths.addAll(remoteUrls);
            ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.ownerId, fragment.photoPaths, fragment.reportPaths), true);
        }
    }
}
