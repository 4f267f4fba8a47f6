/*
 * Handles the result of a photo upload in ClinicalTerminalMaintenanceFragmentV3 and then submits
 * the task. An empty or error-flagged list only closes the dialog; otherwise the returned photo
 * paths are merged into reportPhotoPaths and the fragment's TaskViewModel uploads either detail
 * update infos or task items, chosen by loadingDetail.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import app.util.ViewUtils;
import app.task.listener.TaskViewModel;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ClinicalTerminalMaintenanceObserver implements Observer {
    private final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public ClinicalTerminalMaintenanceObserver(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        handleResult(this.fragment, (List) obj);
    }

    private static void handleResult(final ClinicalTerminalMaintenanceFragmentV3 thiz, List list) {
        Objects.requireNonNull(thiz);

        // An empty or error-flagged result closes the dialog; an error result shows its first
        // entry as the message. Nothing is submitted.
        if (list.isEmpty() || ViewUtils.hasError(list)) {
            thiz.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }

        } else {
            // Detail mode keeps entries starting with "http" and appends the new ones: one remote
            // entry, one local path, plus one new entry leaves the remote entry followed by the
            // new one.
            if (thiz.loadingDetail) {
                // Keep only the already uploaded (remote) photos before adding the new ones
                Iterator<String> it = thiz.reportPhotoPaths.iterator();

                while (it.hasNext()) {
                    // Removing through the iterator lets the list shrink during the loop without
                    // ConcurrentModificationException.
                    if (!it.next().startsWith("http")) {
                        it.remove();
                    }
                }

                thiz.reportPhotoPaths.addAll(list);
                TaskViewModel taskViewModel = (TaskViewModel) thiz.viewModel;
                taskViewModel.uploadPendingTasks(thiz.buildDetailUpdateInfos(thiz.sitePhotoPaths, thiz.reportPhotoPaths), true);

            } else {
                // Otherwise the old paths are dropped and replaced entirely by the new list.
                thiz.reportPhotoPaths.clear();
                thiz.reportPhotoPaths.addAll(list);
                TaskViewModel taskViewModel = (TaskViewModel) thiz.viewModel;
                taskViewModel.uploadTasks(thiz.buildTaskItems(thiz.statusId, thiz.sitePhotoPaths, thiz.reportPhotoPaths), true);
            }
        }
    }
}
