/*
 * Turns a list result into the next upload step for the channel maintenance fragment, through its
 * TaskViewModel. In edit mode, entries of pendingImages not starting with "http" are dropped, the
 * new list is appended, and the next call is uploadPendingTasks. Otherwise pendingImages is
 * replaced by the list and the next call is uploadTasks with statusId. If the branch's file list
 * (localAttachments or pendingAttachments) is non-empty, uploadSignatures runs instead. An empty
 * or isErrorResult-flagged list dismisses the dialog and toasts its first element when there is
 * one.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.task.listener.TaskViewModel;

public final class BusinessChannelListObserver implements androidx.lifecycle.Observer {

    @Override
    public final void onChanged(Object value) {
        // The observed value must be a List; isEmpty is called on it directly.
        List list = (List) value;
        if (!list.isEmpty() && !app.util.ViewUtils.isErrorResult(list)) {
            TaskViewModel viewModel;
            ArrayList<String> filesToUpload;
            if (fragment.isEditMode) {
                // keep only entries that were already uploaded
                Iterator<String> iterator = fragment.pendingImages.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.pendingImages.addAll(list);
                // Edit mode tests localAttachments rather than pendingAttachments; with none, the
                // update goes out and the method returns before uploadSignatures.
                if (fragment.localAttachments.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadPendingTasks(
                            fragment.buildUpdateInfos(fragment.pendingImages, fragment.pendingAttachments), true);
                    return;
                }
                viewModel = (TaskViewModel) fragment.viewModel;
                filesToUpload = fragment.localAttachments;
            } else {
                fragment.pendingImages.clear();
                fragment.pendingImages.addAll(list);
                if (fragment.pendingAttachments.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadTasks(
                            fragment.buildTaskItems(fragment.statusId, fragment.pendingImages, fragment.pendingAttachments), true);
                    return;
                }
                viewModel = (TaskViewModel) fragment.viewModel;
                filesToUpload = fragment.pendingAttachments;
            }
            // Reached only when the chosen file list has entries, so the task upload is not sent
            // from this call.
            viewModel.uploadSignatures(filesToUpload);
        } else {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        }
    }

    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelListObserver(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
