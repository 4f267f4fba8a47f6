/*
 * Receives the photo upload result for the primary care form and decides the next upload. A usable
 * result is merged into photoUploadList. If attachments are pending they go through
 * uploadSignatures first; otherwise the task details are sent directly, as updates in edit mode or
 * as new task items built for itemId in create mode.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class PrimaryCareDataObserver2 implements androidx.lifecycle.Observer {
    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCareDataObserver2(PrimaryCareMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PrimaryCareMaintenanceFragment fragment = this.fragment;
        List result = (List) obj;
        if (!result.isEmpty() && !ViewUtils.hasErrorMessage(result)) {
            if (fragment.isEditMode) {
                // keep only photos that are already remote URLs
                Iterator<String> iterator = fragment.photoUploadList.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                // New entries follow the kept remote ones, so the list holds earlier URLs and then
                // this result.
                fragment.photoUploadList.addAll(result);
                // Edit mode checks newAttachmentPaths, while create mode below checks
                // attachmentUploadList; both build calls still receive attachmentUploadList.
                if (fragment.newAttachmentPaths.size() > 0 )
                    fragment.viewModel.uploadSignatures(fragment.newAttachmentPaths);
                else
                    fragment.viewModel.uploadPendingTasks(fragment.buildTaskDetailUpdates(fragment.photoUploadList, fragment.attachmentUploadList),true);
            } else {
                // Create mode replaces the list, so only this result's entries are sent.
                fragment.photoUploadList.clear();
                fragment.photoUploadList.addAll(result);
                if (fragment.attachmentUploadList.size() > 0)
                    fragment.viewModel.uploadSignatures(fragment.attachmentUploadList);
                else
                    fragment.viewModel.uploadTasks(fragment.buildTaskItems(fragment.itemId, fragment.photoUploadList, fragment.attachmentUploadList),true);
            }
        } else {
            // This branch runs for empty or error results and shows the first entry, if any, as a toast.
            fragment.dismissDialog();
            if (!result.isEmpty())
                ToastUtils.showShort((CharSequence) result.get(0));
        }
    }
}
