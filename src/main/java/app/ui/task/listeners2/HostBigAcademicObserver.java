/*
 * Handles the photo upload result for the large academic conference screen and picks the next
 * upload step. A non-empty, non-error list becomes localPhotoPaths. If the relevant attachment
 * list still holds entries, uploadSignatures runs instead of the task upload. Otherwise the task
 * is sent: in edit mode as pending detail infos from buildDetailInfos, and for a new task as items
 * from buildTaskItems keyed by sourceType. Empty or error lists close the dialog and toast the
 * first entry.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class HostBigAcademicObserver implements androidx.lifecycle.Observer {
    public final HostBigAcademicConferencesFragmentV2 fragment;

    public HostBigAcademicObserver(HostBigAcademicConferencesFragmentV2 hostBigAcademicConferencesFragmentV2) {
        this.fragment = hostBigAcademicConferencesFragmentV2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HostBigAcademicConferencesFragmentV2 hostBigAcademicConferencesFragmentV2 = this.fragment;
        List<String> list = (List) obj;
        Objects.requireNonNull(hostBigAcademicConferencesFragmentV2);
        // Both conditions must hold to continue. Anything else falls through to the
        // dismiss-and-toast code at the end.
        if (!list.isEmpty() && !ViewUtils.isErrorList(list)) {
            if (hostBigAcademicConferencesFragmentV2.isEditMode) {
                // keep only the paths that are already remote
                Iterator<String> it = hostBigAcademicConferencesFragmentV2.localPhotoPaths.iterator();
                while (it.hasNext()) {
                    // Example: localPhotoPaths [remote a, local b] with new results [c] becomes
                    // [remote a, c]. Remote photos stay, and local paths give way to their
                    // uploaded results.
                    if (!it.next().startsWith("http")) {
                        it.remove();
                    }
                }
                hostBigAcademicConferencesFragmentV2.localPhotoPaths.addAll(list);
                // In edit mode the decision reads uploadAttachmentPaths, while buildDetailInfos is
                // given localAttachmentPaths. A size of zero means nothing is waiting, so the task
                // goes out straight away.
                if (hostBigAcademicConferencesFragmentV2.uploadAttachmentPaths.size() <= 0) {
                    ((TaskViewModel) hostBigAcademicConferencesFragmentV2.viewModel).uploadPendingTasks(hostBigAcademicConferencesFragmentV2.buildDetailInfos(hostBigAcademicConferencesFragmentV2.localPhotoPaths, hostBigAcademicConferencesFragmentV2.localAttachmentPaths), true);
                    return;
                } else {
                    ((TaskViewModel) hostBigAcademicConferencesFragmentV2.viewModel).uploadSignatures(hostBigAcademicConferencesFragmentV2.uploadAttachmentPaths);
                    return;
                }
            } else {
                // A new task replaces any earlier photo paths with this result set.
                hostBigAcademicConferencesFragmentV2.localPhotoPaths.clear();
                hostBigAcademicConferencesFragmentV2.localPhotoPaths.addAll(list);
                // Here one list, localAttachmentPaths, both decides the branch and is what
                // uploadSignatures receives.
                if (hostBigAcademicConferencesFragmentV2.localAttachmentPaths.size() <= 0) {
                    ((TaskViewModel) hostBigAcademicConferencesFragmentV2.viewModel).uploadTasks(hostBigAcademicConferencesFragmentV2.buildTaskItems(hostBigAcademicConferencesFragmentV2.sourceType, hostBigAcademicConferencesFragmentV2.localPhotoPaths, hostBigAcademicConferencesFragmentV2.localAttachmentPaths), true);
                    return;
                } else {
                    ((TaskViewModel) hostBigAcademicConferencesFragmentV2.viewModel).uploadSignatures(hostBigAcademicConferencesFragmentV2.localAttachmentPaths);
                    return;
                }
            }
        }
        // Reached only for an empty or error list. The toast appears only when there is an entry
        // to show.
        hostBigAcademicConferencesFragmentV2.dismissDialog();
        if (!list.isEmpty()) {
            ToastUtils.showShort(list.get(0));
        }
    }
}
