/*
 * Reacts to a list of photo paths delivered through LiveData, merges them into the fragment's
 * attachmentPaths and starts an upload through the TaskViewModel. An empty or error-flagged list
 * closes the dialog and stops there. Otherwise, isLoadingExisting chooses between updating an
 * existing record with uploadPendingTasks and creating new task items with uploadTasks.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

import app.task.listener.TaskViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class Fragment2PhotoListObserver implements androidx.lifecycle.Observer {

    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    public Fragment2PhotoListObserver(ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ClinicalAcademicInformationDisseminationFragment2V4 f = fragment;
        List<String> list = (List<String>) o;
        Objects.requireNonNull(f);
        // When ViewUtils.isErrorResult flags the list, the dialog closes, the first entry is shown as the
        // toast text and nothing is uploaded.
        if (list.isEmpty() || app.util.ViewUtils.isErrorResult(list)) {
            f.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
            return;
        }
        if (f.isLoadingExisting) {
            // Keep only the already uploaded remote images before adding the new ones
            Iterator<String> it = f.attachmentPaths.iterator();
            while (it.hasNext()) {
                if (!it.next().startsWith("http")) {
                    it.remove();
                }
            }
            // New paths go after the kept remote entries; for example, two remote entries and one
            // local path, plus three new paths, leave five entries.
            f.attachmentPaths.addAll(list);
            ((TaskViewModel) f.viewModel).uploadPendingTasks(f.buildDetailUpdateInfos(f.attachmentPaths), true);
        } else {
            // For a new record the list is replaced outright, so paths from any earlier emission
            // do not carry over into the upload.
            f.attachmentPaths.clear();
            f.attachmentPaths.addAll(list);
            ((TaskViewModel) f.viewModel).uploadTasks(f.buildTaskItems(f.statusId, f.attachmentPaths), true);
        }
    }
}
