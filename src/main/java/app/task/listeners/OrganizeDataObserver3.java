/*
 * Handles the URLs returned once group 3 of the meeting upload finishes. On success it stores them
 * in uploadPaths3. It then starts the upload of the first non-empty later group: receipts for
 * group 4, certificates for group 5, or contracts for group 6. When none of these groups is left,
 * it submits all six path lists instead. detailLoading chooses between two sets of inputs: the
 * newUploadPaths4 to 6 lists with a pending-task submit, or uploadPaths4 to 6 with a new task
 * submit.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import app.task.listener.TaskViewModel;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class OrganizeDataObserver3 implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeDataObserver3(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        // obj must be a non-null List; a null emission throws at urls.isEmpty().
        List urls = (List) obj;
        Objects.requireNonNull(fragment);
        // The result counts as success only when the list is non-empty and ViewUtils.isErrorResult returns
        // false.
        if (!urls.isEmpty() && !app.util.ViewUtils.isErrorResult(urls)) {
            TaskViewModel viewModel;
            ArrayList<String> list4;
            TaskViewModel viewModel1;
            ArrayList<String> list5;
            TaskViewModel viewModel2;
            ArrayList<String> list6;
            // Upload the next non-empty group; submit once all groups are done
            if (fragment.detailLoading) {
                // Keep only paths that are already remote before adding the new ones
                Iterator<String> iterator = fragment.uploadPaths3.iterator();
                // Entries starting with "http" are kept and local paths are dropped. For example,
                // a list holding one remote URL and one local file path keeps only the remote one,
                // and urls is then appended after it.
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.uploadPaths3.addAll(urls);
                // Groups 4 to 6 are checked in that order, and each upload call returns at once,
                // so only one group starts per emission.
                if (fragment.newUploadPaths4.size() > 0) {
                    viewModel = (TaskViewModel) fragment.viewModel;
                    list4 = fragment.newUploadPaths4;
                    viewModel.uploadReceipts(list4);
                    return;
                }
                if (fragment.newUploadPaths5.size() > 0) {
                    viewModel1 = (TaskViewModel) fragment.viewModel;
                    list5 = fragment.newUploadPaths5;
                    viewModel1.uploadCertificates(list5);
                    return;
                }
                // The detail branch submits only when groups 4, 5 and 6 are all empty, through
                // buildDetailUpdateInfos and uploadPendingTasks with true.
                if (fragment.newUploadPaths6.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailUpdateInfos(fragment.uploadPaths1, fragment.uploadPaths2, fragment.uploadPaths3, fragment.uploadPaths4, fragment.uploadPaths5, fragment.uploadPaths6), true);
                    return;
                }
                viewModel2 = (TaskViewModel) fragment.viewModel;
                list6 = fragment.newUploadPaths6;
            } else {
                // Outside detail mode, uploadPaths3 is replaced wholesale by urls, keeping no
                // earlier entries.
                fragment.uploadPaths3.clear();
                fragment.uploadPaths3.addAll(urls);
                if (fragment.uploadPaths4.size() > 0) {
                    viewModel = (TaskViewModel) fragment.viewModel;
                    list4 = fragment.uploadPaths4;
                    viewModel.uploadReceipts(list4);
                    return;
                }
                if (fragment.uploadPaths5.size() > 0) {
                    viewModel1 = (TaskViewModel) fragment.viewModel;
                    list5 = fragment.uploadPaths5;
                    viewModel1.uploadCertificates(list5);
                    return;
                }
                // The new-task submit also passes statusId to buildTaskItems, along with all six
                // path lists.
                if (fragment.uploadPaths6.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.uploadPaths1, fragment.uploadPaths2, fragment.uploadPaths3, fragment.uploadPaths4, fragment.uploadPaths5, fragment.uploadPaths6), true);
                    return;
                }
                viewModel2 = (TaskViewModel) fragment.viewModel;
                list6 = fragment.uploadPaths6;
            }
            // Either branch reaches this line only when group 6 has entries; viewModel2 and list6
            // were set by whichever branch ran.
            viewModel2.uploadContracts(list6);
        } else {
            // On failure, the loading dialog closes and the first list element, if any, is shown as the
            // toast text.
            fragment.dismissDialog();
            if (!urls.isEmpty()) {
                // The first element is cast to CharSequence, so it must hold text for the toast.
                ToastUtils.showShort((CharSequence) urls.get(0));
            }
        }
    }
}
