/*
 * Continues the business channel submission once a photo upload result arrives. An empty list, or
 * one that ViewUtils.isErrorResult flags, closes the dialog and shows the first element as a toast
 * if there is one. Otherwise the uploaded paths go into fragment.sitePhotoPaths. Depending on
 * fragment.hasTask, the observer then submits the existing record, submits a new one, or first
 * sends the pending report photos through uploadSignatures. The fragment's photo lists are the
 * shared state, and this observer both reads and rewrites them.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import app.task.listener.TaskViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BusinessChannelDataObserver implements androidx.lifecycle.Observer {
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelDataObserver(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        List list = (List) o;
        // A non-empty list that isErrorResult rejects falls to the else branch, where its first
        // element is used as the message.
        if (!list.isEmpty() && !app.util.ViewUtils.isErrorResult(list)) {
            TaskViewModel viewModel;
            ArrayList<String> pendingPhotos;
            // hasTask chooses between updating a record (uploadPendingTasks with buildDetailInfos)
            // and creating one (uploadTasks with buildTaskItems, keyed by mainId).
            if (fragment.hasTask) {
                // keep only photos already on the server, then add the newly uploaded ones
                Iterator<String> iterator = fragment.sitePhotoPaths.iterator();
                while (iterator.hasNext()) {
                    // A path beginning with http stays and a local file path is removed, so the
                    // uploaded paths are appended after the kept server paths only.
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.sitePhotoPaths.addAll(list);
                // In this branch only newReportPhotoPaths counts as pending; with none, the method
                // submits and returns early, so uploadSignatures is not reached.
                if (fragment.newReportPhotoPaths.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailInfos(fragment.sitePhotoPaths, fragment.reportPhotoPaths), true);
                    return;
                }
                viewModel = (TaskViewModel) fragment.viewModel;
                pendingPhotos = fragment.newReportPhotoPaths;
            } else {
                // A new record replaces the list outright with the upload result.
                fragment.sitePhotoPaths.clear();
                fragment.sitePhotoPaths.addAll(list);
                // Unlike the hasTask branch, the whole reportPhotoPaths list, not
                // newReportPhotoPaths, decides whether a second upload is needed.
                if (fragment.reportPhotoPaths.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.mainId, fragment.sitePhotoPaths, fragment.reportPhotoPaths), true);
                    return;
                }
                viewModel = (TaskViewModel) fragment.viewModel;
                pendingPhotos = fragment.reportPhotoPaths;
            }
            // the remaining photos still have to be uploaded before submitting
            viewModel.uploadSignatures(pendingPhotos);
        } else {
            // The dialog is closed whether or not a message follows.
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        }
    }
}
