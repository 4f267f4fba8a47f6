/*
 * Drives a chain of uploads for the departmental meeting form once the first photo batch comes
 * back. An empty or error list closes the dialog. Otherwise the results go into uploadPaths1, and
 * the first non-empty list among groups 2 to 6 is handed to its own upload call, checked in a
 * fixed order. Only when none of those groups is pending is the form itself submitted. With
 * detailLoading set, the code checks the newUploadPaths lists and updates an existing record;
 * without it, it checks the uploadPaths lists and builds new task items.
 */
package app.task.listeners;

import app.util.ViewUtils;
import app.task.listener.TaskViewModel;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class OrganizeMeetingDataObserver implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    @Override
    public final void onChanged(Object obj) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        List<String> photoPaths = (List<String>) obj;
        Objects.requireNonNull(fragment);
        if (photoPaths.isEmpty() || ViewUtils.isErrorResult(photoPaths)) {
            fragment.dismissDialog();
            // For an error result the first element is shown as a short toast.
            if (!photoPaths.isEmpty()) {
                ToastUtils.showShort(photoPaths.get(0));
            }
        } else if (fragment.detailLoading) {
            // Keep only already uploaded (remote) paths before adding the new ones
            Iterator<String> it = fragment.uploadPaths1.iterator();
            while (it.hasNext()) {
                if (!it.next().startsWith("http")) {
                    it.remove();
                }
            }
            // Example: two kept http paths plus three new results leave five entries in
            // uploadPaths1.
            fragment.uploadPaths1.addAll(photoPaths);
            // Checked in the order signatures, attachments, receipts, certificates, contracts. For
            // example, with newUploadPaths2 empty and two entries in newUploadPaths3,
            // uploadAttachments gets those two and no later group is started by this call; the
            // final update is built from all six uploadPaths lists.
            if (fragment.newUploadPaths2.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.newUploadPaths2);
            } else if (fragment.newUploadPaths3.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadAttachments(fragment.newUploadPaths3);
            } else if (fragment.newUploadPaths4.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadReceipts(fragment.newUploadPaths4);
            } else if (fragment.newUploadPaths5.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadCertificates(fragment.newUploadPaths5);
            } else if (fragment.newUploadPaths6.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.newUploadPaths6);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailUpdateInfos(fragment.uploadPaths1, fragment.uploadPaths2, fragment.uploadPaths3, fragment.uploadPaths4, fragment.uploadPaths5, fragment.uploadPaths6), true);
            }
        } else {
            // Without detailLoading the earlier list is replaced, and the same fixed order runs
            // over uploadPaths2 to 6. When all of them are empty, buildTaskItems gets statusId and
            // all six lists.
            fragment.uploadPaths1.clear();
            fragment.uploadPaths1.addAll(photoPaths);
            if (fragment.uploadPaths2.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.uploadPaths2);
            } else if (fragment.uploadPaths3.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadAttachments(fragment.uploadPaths3);
            } else if (fragment.uploadPaths4.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadReceipts(fragment.uploadPaths4);
            } else if (fragment.uploadPaths5.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadCertificates(fragment.uploadPaths5);
            } else if (fragment.uploadPaths6.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.uploadPaths6);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.uploadPaths1, fragment.uploadPaths2, fragment.uploadPaths3, fragment.uploadPaths4, fragment.uploadPaths5, fragment.uploadPaths6), true);
            }
        }
    }

    public OrganizeMeetingDataObserver(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }
}
