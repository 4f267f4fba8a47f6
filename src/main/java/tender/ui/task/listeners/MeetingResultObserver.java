/*
 * Handles the list delivered for the first meeting photo group and moves the upload chain forward.
 * An empty or flagged list ends the progress dialog and shows its first element as a toast.
 * Otherwise the list goes into photos1. The code then checks groups two to six in fixed order and
 * starts one upload call for the first group with entries: uploadSignatures, uploadAttachments,
 * uploadReceipts, uploadCertificates, then uploadContracts. When every group is empty, the task
 * itself is submitted. With isLoadingDetail set, the newPhotos lists pick the group and
 * uploadPendingTasks submits. Without it, the photos lists pick the group and uploadTasks submits
 * with statusId.
 */
package tender.ui.task.listeners;

import app.util.ViewUtils;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.task.listener.TaskViewModel;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

public final class MeetingResultObserver implements Observer {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public MeetingResultObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
        List list = (List) obj;
        // Failure path: photos1 is left untouched and no further upload starts.
        if (list.isEmpty() || ViewUtils.isEmptyList(list)) {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                // The first element is cast to CharSequence, so a failure list must carry its
                // message text at index 0.
                ToastUtils.showShort((CharSequence) list.get(0));
            }
            return;
        }

        // Upload the next non-empty image group, otherwise submit the task.
        if (fragment.isLoadingDetail) {
            // Only entries starting with "http" survive. Example: one "http" entry plus one local
            // path, with two new results, leaves three entries.
            Iterator<String> iterator = fragment.photos1.iterator();
            while (iterator.hasNext()) {
                String path = iterator.next();
                if (!path.startsWith("http")) {
                    iterator.remove();
                }
            }
            fragment.photos1.addAll(list);
            // Each check returns right after starting its upload, so one change starts at most one
            // group upload. Example: newPhotos2 empty and newPhotos3 holding two paths leads to
            // uploadAttachments(newPhotos3) only.
            if (fragment.newPhotos2.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.newPhotos2);
                return;
            }
            if (fragment.newPhotos3.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadAttachments(fragment.newPhotos3);
                return;
            }
            if (fragment.newPhotos4.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadReceipts(fragment.newPhotos4);
                return;
            }
            if (fragment.newPhotos5.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadCertificates(fragment.newPhotos5);
                return;
            }
            if (fragment.newPhotos6.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.newPhotos6);
                return;
            }
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(
                    fragment.buildTaskDetailUpdates(
                            fragment.photos1,
                            fragment.photos2,
                            fragment.photos3,
                            fragment.photos4,
                            fragment.photos5,
                            fragment.photos6
                    ),
                    true
            );
            // Ends the detail branch so the fresh-task branch below never runs as well.
            return;
        }

        // For a fresh task, photos1 is replaced entirely by the delivered list.
        fragment.photos1.clear();
        fragment.photos1.addAll(list);
        // This branch checks the photos lists themselves, not the newPhotos lists used in the
        // detail branch.
        if (fragment.photos2.size() > 0) {
            ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.photos2);
            return;
        }
        if (fragment.photos3.size() > 0) {
            ((TaskViewModel) fragment.viewModel).uploadAttachments(fragment.photos3);
            return;
        }
        if (fragment.photos4.size() > 0) {
            ((TaskViewModel) fragment.viewModel).uploadReceipts(fragment.photos4);
            return;
        }
        if (fragment.photos5.size() > 0) {
            ((TaskViewModel) fragment.viewModel).uploadCertificates(fragment.photos5);
            return;
        }
        // The last group is checked here. If groups two to six are all empty, control falls
        // through to submitting the task with statusId.
        if (fragment.photos6.size() > 0) {
            ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.photos6);
            return;
        }
        ((TaskViewModel) fragment.viewModel).uploadTasks(
                fragment.buildTaskItems(
                        fragment.statusId,
                        fragment.photos1,
                        fragment.photos2,
                        fragment.photos3,
                        fragment.photos4,
                        fragment.photos5,
                        fragment.photos6
                ),
                true
        );
    }
}
