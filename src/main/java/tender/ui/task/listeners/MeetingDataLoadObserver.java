/*
 * Observes a photo upload result for the meeting fragment and drives the next step of its submit
 * chain. An empty or error result closes the loading dialog. A good result is merged into photos2.
 * Then the first non-empty later photo group is uploaded through TaskViewModel, or, if none is
 * left, the task is submitted. isLoadingDetail chooses between the newPhotos groups with a detail
 * update and the photos groups with a new task list.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.task.listener.TaskViewModel;

import java.util.Iterator;
import java.util.List;

/**
 * 数据请求的观察者
 */
public final class MeetingDataLoadObserver implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public MeetingDataLoadObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<String> list = (List) obj;
        // On failure, the first entry becomes the toast text. An empty list only closes the
        // dialog.
        if (list.isEmpty() || app.util.ViewUtils.isErrorResult(list)) {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
            return;
        }
        if (fragment.isLoadingDetail) {
            Iterator<String> iterator = fragment.photos2.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().startsWith("http")) {
                    iterator.remove();
                }
            }
            fragment.photos2.addAll(list);
            // Groups are checked in the order 3, 4, 5, 6, and each call starts just one upload.
            // This call submits only when all four groups are empty.
            if (fragment.newPhotos3.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadAttachments(fragment.newPhotos3);
            } else if (fragment.newPhotos4.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadReceipts(fragment.newPhotos4);
            } else if (fragment.newPhotos5.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadCertificates(fragment.newPhotos5);
            } else if (fragment.newPhotos6.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.newPhotos6);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetailUpdates(fragment.photos1, fragment.photos2, fragment.photos3, fragment.photos4, fragment.photos5, fragment.photos6), true);
            }
        } else {
            // Outside detail mode, photos2 is replaced outright by the upload results.
            fragment.photos2.clear();
            fragment.photos2.addAll(list);
            if (fragment.photos3.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadAttachments(fragment.photos3);
            } else if (fragment.photos4.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadReceipts(fragment.photos4);
            } else if (fragment.photos5.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadCertificates(fragment.photos5);
            } else if (fragment.photos6.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.photos6);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.photos1, fragment.photos2, fragment.photos3, fragment.photos4, fragment.photos5, fragment.photos6), true);
            }
        }
    }
}
