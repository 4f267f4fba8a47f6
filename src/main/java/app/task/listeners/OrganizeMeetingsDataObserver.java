/*
 * Drives the upload chain of the organize departmental meetings form after one image upload
 * reports back. A successful result fills uploadPaths2. Then the first non-empty remaining list is
 * uploaded through TaskViewModel, in the fixed order attachments, receipts, certificates,
 * contracts, and the method returns; the form is submitted only when nothing is left.
 * detailLoading selects the edit path, which keeps existing "http" entries and reads the
 * newUploadPaths lists; otherwise the new-record path reads the uploadPaths lists.
 */
package app.task.listeners;

import app.task.listener.TaskViewModel;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrganizeMeetingsDataObserver implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeMeetingsDataObserver(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        List list = (List) obj;
        // An empty list, or one that isErrorResult flags, goes to the failure branch at the end.
        if (!list.isEmpty() && !app.util.ViewUtils.isErrorResult(list)) {
            // These locals let both branches share the single uploadContracts call at the bottom;
            // the other three uploads return directly.
            TaskViewModel secondViewModel;
            ArrayList<String> secondList;
            TaskViewModel thirdViewModel;
            ArrayList<String> thirdList;
            TaskViewModel fourthViewModel;
            ArrayList<String> fourthList;
            TaskViewModel fifthViewModel;
            ArrayList<String> fifthList;
            if (fragment.detailLoading) {
                // Keep the already uploaded images and append the newly uploaded ones
                Iterator<String> iterator = fragment.uploadPaths2.iterator();
                while (iterator.hasNext()) {
                    // Entries without the "http" prefix are removed before the new result is
                    // appended.
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.uploadPaths2.addAll(list);
                if (fragment.newUploadPaths3.size() > 0) {
                    secondViewModel = (TaskViewModel) fragment.viewModel;
                    secondList = fragment.newUploadPaths3;
                    secondViewModel.uploadAttachments(secondList);
                    return;
                }
                if (fragment.newUploadPaths4.size() > 0) {
                    thirdViewModel = (TaskViewModel) fragment.viewModel;
                    thirdList = fragment.newUploadPaths4;
                    thirdViewModel.uploadReceipts(thirdList);
                    return;
                }
                if (fragment.newUploadPaths5.size() > 0) {
                    fourthViewModel = (TaskViewModel) fragment.viewModel;
                    fourthList = fragment.newUploadPaths5;
                    fourthViewModel.uploadCertificates(fourthList);
                    return;
                }
                // With no new contract paths either, the edit is submitted as pending task details
                // built from uploadPaths1 to uploadPaths6, including the merged uploadPaths2.
                if (fragment.newUploadPaths6.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailUpdateInfos(fragment.uploadPaths1, fragment.uploadPaths2, fragment.uploadPaths3, fragment.uploadPaths4, fragment.uploadPaths5, fragment.uploadPaths6), true);
                    return;
                }
                fifthViewModel = (TaskViewModel) fragment.viewModel;
                fifthList = fragment.newUploadPaths6;
            } else {
                // A new record takes the upload result as the whole of uploadPaths2.
                fragment.uploadPaths2.clear();
                fragment.uploadPaths2.addAll(list);
                // Example: with uploadPaths3 empty and uploadPaths4 holding two paths,
                // uploadReceipts(uploadPaths4) runs and nothing is submitted yet.
                if (fragment.uploadPaths3.size() > 0) {
                    secondViewModel = (TaskViewModel) fragment.viewModel;
                    secondList = fragment.uploadPaths3;
                    secondViewModel.uploadAttachments(secondList);
                    return;
                }
                if (fragment.uploadPaths4.size() > 0) {
                    thirdViewModel = (TaskViewModel) fragment.viewModel;
                    thirdList = fragment.uploadPaths4;
                    thirdViewModel.uploadReceipts(thirdList);
                    return;
                }
                if (fragment.uploadPaths5.size() > 0) {
                    fourthViewModel = (TaskViewModel) fragment.viewModel;
                    fourthList = fragment.uploadPaths5;
                    fourthViewModel.uploadCertificates(fourthList);
                    return;
                }
                // The new record is submitted with statusId only when uploadPaths3 to uploadPaths6
                // are all empty.
                if (fragment.uploadPaths6.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.uploadPaths1, fragment.uploadPaths2, fragment.uploadPaths3, fragment.uploadPaths4, fragment.uploadPaths5, fragment.uploadPaths6), true);
                    return;
                }
                fifthViewModel = (TaskViewModel) fragment.viewModel;
                fifthList = fragment.uploadPaths6;
            }
            // Reached from either branch only when the contract list chosen there is non-empty.
            fifthViewModel.uploadContracts(fifthList);
        } else {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                // The first entry of a non-empty failure list is shown as the toast text.
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        }
    }
}
