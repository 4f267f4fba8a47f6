/*
 * Handles the list of image paths produced for the first academic form and starts the task upload.
 * An empty result or an error result only ends the waiting dialog. Otherwise the paths are merged
 * into the fragment's allPaths and passed to the view model: edit mode sends detail updates, and a
 * new task sends fresh task items built with the fragment's statusId.
 */
package tender.ui.task.listeners;

import app.task.listener.TaskViewModel;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;

import java.util.Iterator;
import java.util.List;

public final class ClinicalAcademicImageListObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;

    public ClinicalAcademicImageListObserver(ClinicalAcademicInformationDisseminationFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object param) {
        List<String> list = (List<String>) param;
        // On an error result, the first entry is shown as a short toast. An empty list just
        // dismisses the dialog with no message.
        if (list.isEmpty() || app.util.ViewUtils.isErrorResult(list)) {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort(list.get(0));
            }
            return;
        }
        if (fragment.isEditMode) {
            // Keep only the already uploaded (remote) paths before adding the new ones
            Iterator<String> iterator = fragment.allPaths.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().startsWith("http")) {
                    iterator.remove();
                }
            }
            fragment.allPaths.addAll(list);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetailUpdates(fragment.allPaths), true);
            return;
        }
        // Outside edit mode, the new list fully replaces whatever allPaths held.
        fragment.allPaths.clear();
        fragment.allPaths.addAll(list);
        ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.allPaths), true);
    }
}
