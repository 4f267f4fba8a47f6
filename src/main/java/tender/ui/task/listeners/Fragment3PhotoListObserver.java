/*
 * Reacts to a list of photo paths delivered through LiveData, merges them into the fragment's
 * attachments and starts an upload through the TaskViewModel. An empty or error-flagged list
 * closes the dialog and stops there. Otherwise, loadedExisting picks between uploadPendingTasks
 * with buildTaskDetailUpdates for an existing record and uploadTasks with buildTaskItems and stsId
 * for a new one.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

import app.task.listener.TaskViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class Fragment3PhotoListObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    public Fragment3PhotoListObserver(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ClinicalAcademicInformationDisseminationFragment3V4 f = fragment;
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
        if (f.loadedExisting) {
            // Keep only the already uploaded remote images before adding the new ones
            Iterator<String> it = f.attachments.iterator();
            while (it.hasNext()) {
                if (!it.next().startsWith("http")) {
                    it.remove();
                }
            }
            // Paths arriving now go after the kept remote entries; for example, two remote entries
            // and one local path, plus three new paths, leave five.
            f.attachments.addAll(list);
            ((TaskViewModel) f.viewModel).uploadPendingTasks(f.buildTaskDetailUpdates(f.attachments), true);
        } else {
            // The list is replaced outright here, so nothing from an earlier emission carries
            // over.
            f.attachments.clear();
            f.attachments.addAll(list);
            ((TaskViewModel) f.viewModel).uploadTasks(f.buildTaskItems(f.stsId, f.attachments), true);
        }
    }
}
