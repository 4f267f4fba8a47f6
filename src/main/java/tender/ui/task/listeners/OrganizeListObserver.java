/*
 * Handles the result of one upload step in the meeting screen's upload chain. The returned list
 * goes into photos3; then the first non-empty group among the fourth, fifth and sixth is uploaded,
 * and when all are empty the whole task is submitted. isLoadingDetail decides which lists feed the
 * next step and which submit call ends the chain.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.task.listener.TaskViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class OrganizeListObserver implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    @Override
    public final void onChanged(Object o) {
        List result = (List) o;
        Objects.requireNonNull(fragment);
        // An empty result, or one for which ViewUtils.isErrorResult returns true, ends the chain. The
        // dialog is dismissed and any first element is shown as a toast.
        if (!result.isEmpty() && !app.util.ViewUtils.isErrorResult(result)) {
            if (fragment.isLoadingDetail) {
                Iterator<String> iterator = fragment.photos3.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (!iterator.next().startsWith("http")) {
                            iterator.remove();
                        }
                    } else {
                        break;
                    }
                }
                fragment.photos3.addAll(result);
                // In this branch only the newPhotos lists are uploaded, and the last step submits
                // what buildTaskDetailUpdates builds from all six photo lists.
                if (fragment.newPhotos4.size() > 0) {
                    ((TaskViewModel) fragment.viewModel).uploadReceipts(fragment.newPhotos4);
                } else if (fragment.newPhotos5.size() > 0) {
                    ((TaskViewModel) fragment.viewModel).uploadCertificates(fragment.newPhotos5);
                } else if (fragment.newPhotos6.size() > 0) {
                    ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.newPhotos6);
                } else {
                    ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetailUpdates(fragment.photos1, fragment.photos2, fragment.photos3, fragment.photos4, fragment.photos5, fragment.photos6), true);
                }
            } else {
                // Outside detail mode, the results fully replace photos3; the next steps upload
                // the full photos4 to photos6 lists, and uploadTasks then submits items built with
                // statusId.
                fragment.photos3.clear();
                fragment.photos3.addAll(result);
                if (fragment.photos4.size() > 0) {
                    ((TaskViewModel) fragment.viewModel).uploadReceipts(fragment.photos4);
                } else if (fragment.photos5.size() > 0) {
                    ((TaskViewModel) fragment.viewModel).uploadCertificates(fragment.photos5);
                } else if (fragment.photos6.size() > 0) {
                    ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.photos6);
                } else {
                    ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.photos1, fragment.photos2, fragment.photos3, fragment.photos4, fragment.photos5, fragment.photos6), true);
                }
            }
        } else {
            fragment.dismissDialog();
            if (!result.isEmpty()) {
                ToastUtils.showShort((CharSequence) result.get(0));
            }
        }
    }

    public OrganizeListObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }
}
