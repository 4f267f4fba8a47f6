/*
 * Handles a path list delivered through LiveData for the case call screen. An empty list or an
 * error result closes the fragment's dialog. A good result lands in uploadPaths and is sent on,
 * either as a pending-task update when hasRecord is set or as a new task upload.
 */
package app.task.listeners;

import app.util.ViewUtils;
import app.task.listener.TaskViewModel;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CaseCallDataObserver2 implements androidx.lifecycle.Observer {
    public final CaseCallServiceFragmentV3 fragment;

    @Override
    public final void onChanged(Object obj) {
        CaseCallServiceFragmentV3 fragment = this.fragment;
        List<String> paths = (List<String>) obj;
        Objects.requireNonNull(fragment);
        if (paths.isEmpty() || ViewUtils.isErrorResult(paths)) {
            fragment.dismissDialog();
            // For an error result the first element is shown as a short toast, while an empty list
            // just closes the dialog.
            if (!paths.isEmpty()) {
                ToastUtils.showShort(paths.get(0));
            }
        } else if (fragment.hasRecord) {
            // Keep only already uploaded (remote) paths before adding the new ones
            Iterator<String> it = fragment.uploadPaths.iterator();
            while (it.hasNext()) {
                if (!it.next().startsWith("http")) {
                    it.remove();
                }
            }
            // Example: uploadPaths with one http path and one local path, plus two new paths, ends
            // as three entries with the http one first.
            fragment.uploadPaths.addAll(paths);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailInfos(fragment.uploadPaths), true);
        } else {
            // Without a record the old list is replaced outright, so only the newly delivered
            // paths go into buildTaskItems together with statusId.
            fragment.uploadPaths.clear();
            fragment.uploadPaths.addAll(paths);
            ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.uploadPaths), true);
        }
    }

    public CaseCallDataObserver2(CaseCallServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
