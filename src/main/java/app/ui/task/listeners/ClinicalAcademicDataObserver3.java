/*
 * Reacts to the list of strings coming back from a file upload step and sends the task data on to
 * the view model.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

import app.util.ViewUtils;
import app.task.listener.TaskViewModel;

import java.util.Iterator;
import java.util.List;

public final class ClinicalAcademicDataObserver3 implements androidx.lifecycle.Observer {

    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    public ClinicalAcademicDataObserver3(ClinicalAcademicInformationDisseminationFragment3 f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object obj) {
        ClinicalAcademicInformationDisseminationFragment3 fragment = this.fragment;
        List<String> paths = (List)obj;
        // An empty list or one that isError Result flags ends the flow: the dialog closes, and a
        // non-empty list's first entry is shown as the message.
        if (paths.isEmpty() || ViewUtils.isErrorResult(paths)) {
            fragment.dismissDialog();
            if (!paths.isEmpty()) {
                ToastUtils.showShort((CharSequence) paths.get(0));
            }
        } else if (fragment.isDetailLoading) {
            // In detail mode, drops each entry not starting with "http" and keeps the rest, then
            // appends the new paths. Example: one remote entry plus one local path, with paths
            // holding one item, leaves the remote entry plus that item.
            Iterator it = fragment.allFiles.iterator();
            while (it.hasNext()) {
                if (!((String)it.next()).startsWith("http")) {
                    it.remove();
                }
            }
            fragment.allFiles.addAll(paths);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetailList(fragment.allFiles), true);
        } else {
            // Outside detail mode the new paths replace the list entirely before the task items
            // are built from it.
            fragment.allFiles.clear();
            fragment.allFiles.addAll(paths);
            ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.taskStatusId, fragment.allFiles), true);
        }
    }
}
