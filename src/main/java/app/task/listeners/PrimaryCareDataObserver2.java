/*
 * Handles an upload result list for the form. An empty or error list closes the loading dialog and
 * toasts its first item if there is one. Otherwise the returned paths are merged into photoPaths.
 * A non-empty second list of paths is then uploaded as signatures; when it is empty, the task is
 * sent to the view model instead.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.util.ViewUtils;
import app.task.listener.TaskViewModel;

public final class PrimaryCareDataObserver2 implements androidx.lifecycle.Observer {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    public PrimaryCareDataObserver2(PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        PrimaryCareMaintenanceFragmentV3 target = fragment;
        List list = (List) obj;
        Objects.requireNonNull(target);
        if (list.isEmpty() || ViewUtils.isErrorResult(list)) {
            target.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
            return;
        }
        if (target.loading) {
            Iterator iterator = target.photoPaths.iterator();
            while (iterator.hasNext()) {
                if (!((String) iterator.next()).startsWith("http")) {
                    iterator.remove();
                }
            }
            target.photoPaths.addAll(list);
            if (target.secondUploadPaths.size() <= 0) {
                ((TaskViewModel) target.viewModel).uploadPendingTasks(target.buildTaskDetails(target.photoPaths, target.secondPhotoPaths), true);
                return;
            } else {
                ((TaskViewModel) target.viewModel).uploadSignatures(target.secondUploadPaths);
                return;
            }
        }
        // Without loading, photoPaths is replaced wholesale by the returned list, and the
        // emptiness test uses secondPhotoPaths instead.
        target.photoPaths.clear();
        target.photoPaths.addAll(list);
        if (target.secondPhotoPaths.size() <= 0) {
            ((TaskViewModel) target.viewModel).uploadTasks(target.buildTaskItems(target.stsId, target.photoPaths, target.secondPhotoPaths), true);
        } else {
            ((TaskViewModel) target.viewModel).uploadSignatures(target.secondPhotoPaths);
        }
    }
}
