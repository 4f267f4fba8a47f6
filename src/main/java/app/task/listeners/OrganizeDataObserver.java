/*
 * Drives the chain of uploads for the departmental meeting form once one batch of files comes back
 * as a list of URLs. A good result puts the URLs into uploadPaths4, then starts the next pending
 * upload, certificates before contracts, and submits the form once neither list has items.
 * detailLoading chooses between two sets of lists: the newUploadPaths lists with
 * uploadPendingTasks, or the uploadPaths lists with uploadTasks. An empty or erroneous result
 * dismisses the dialog instead.
 */
package app.task.listeners;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class OrganizeDataObserver implements Observer {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    @Override
    public final void onChanged(Object obj) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        List urls = (List) obj;
        Objects.requireNonNull(fragment);
        // The emitted list must be non-empty and get false from ViewUtils.hasError to continue. On
        // failure its first element, if any, is shown as the toast text.
        if (!urls.isEmpty() && !ViewUtils.hasError(urls)) {
            TaskViewModel imageViewModel;
            ArrayList<String> pendingImages;
            TaskViewModel attachmentViewModel;
            ArrayList<String> pendingAttachments;
            if (fragment.detailLoading) {
                // Keep only images that are already uploaded before adding the new ones
                Iterator<String> iterator = fragment.uploadPaths4.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                // For example, uploadPaths4 holding one http-prefixed entry and one local path
                // keeps only the first, and three new URLs then bring it to four entries.
                fragment.uploadPaths4.addAll(urls);
                if (fragment.newUploadPaths5.size() > 0) {
                    imageViewModel = (TaskViewModel) fragment.viewModel;
                    pendingImages = fragment.newUploadPaths5;
                    imageViewModel.uploadCertificates(pendingImages);
                    // Each step starts at most one upload or submission and then returns.
                    return;
                }
                if (fragment.newUploadPaths6.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailUpdateInfos(fragment.uploadPaths1, fragment.uploadPaths2, fragment.uploadPaths3, fragment.uploadPaths4, fragment.uploadPaths5, fragment.uploadPaths6), true);
                    return;
                }
                attachmentViewModel = (TaskViewModel) fragment.viewModel;
                pendingAttachments = fragment.newUploadPaths6;
            } else {
                // Outside detail loading the whole list is replaced by the new URLs, with nothing
                // kept.
                fragment.uploadPaths4.clear();
                fragment.uploadPaths4.addAll(urls);
                if (fragment.uploadPaths5.size() > 0) {
                    imageViewModel = (TaskViewModel) fragment.viewModel;
                    pendingImages = fragment.uploadPaths5;
                    imageViewModel.uploadCertificates(pendingImages);
                    return;
                }
                if (fragment.uploadPaths6.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.uploadPaths1, fragment.uploadPaths2, fragment.uploadPaths3, fragment.uploadPaths4, fragment.uploadPaths5, fragment.uploadPaths6), true);
                    return;
                }
                attachmentViewModel = (TaskViewModel) fragment.viewModel;
                pendingAttachments = fragment.uploadPaths6;
            }
            attachmentViewModel.uploadContracts(pendingAttachments);
        } else {
            fragment.dismissDialog();
            if (!urls.isEmpty()) {
                ToastUtils.showShort((CharSequence) urls.get(0));
            }
        }
    }

    public OrganizeDataObserver(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }
}
