/*
 * Handles the result list of a photo upload for the case call service screen and starts the task
 * upload that follows it. An empty or error list closes the dialog and stops. In update mode,
 * paths already starting with http are kept and the new list is appended, then buildDetailInfos
 * feeds uploadPendingTasks. Otherwise uploadPaths is replaced by the list and buildTaskItems with
 * taskId feeds uploadTasks.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CaseCallServiceObserver2 implements androidx.lifecycle.Observer {
    public final CaseCallServiceFragmentV2 fragment;

    public CaseCallServiceObserver2(CaseCallServiceFragmentV2 caseCallServiceFragmentV2) {
        this.fragment = caseCallServiceFragmentV2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CaseCallServiceFragmentV2 caseCallServiceFragmentV2 = this.fragment;
        List<String> list = (List) obj;
        Objects.requireNonNull(caseCallServiceFragmentV2);
        // An empty list closes the dialog with no toast. An error list also shows its first entry
        // as the message.
        if (list.isEmpty() || ViewUtils.isErrorList(list)) {
            caseCallServiceFragmentV2.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort(list.get(0));
            }
            return;
        }
        if (caseCallServiceFragmentV2.isUpdate) {
            // keep only the paths that are already remote
            Iterator<String> it = caseCallServiceFragmentV2.uploadPaths.iterator();
            while (it.hasNext()) {
                // Example: uploadPaths [remote a, local b] with a new list [c] becomes [remote a,
                // c]. Earlier remote entries survive and local ones are replaced by the fresh
                // results.
                if (!it.next().startsWith("http")) {
                    it.remove();
                }
            }
            caseCallServiceFragmentV2.uploadPaths.addAll(list);
            ((TaskViewModel) caseCallServiceFragmentV2.viewModel).uploadPendingTasks(caseCallServiceFragmentV2.buildDetailInfos(caseCallServiceFragmentV2.uploadPaths), true);
            return;
        }
        // Outside update mode, earlier paths are cleared so only this result set is sent with the
        // task.
        caseCallServiceFragmentV2.uploadPaths.clear();
        caseCallServiceFragmentV2.uploadPaths.addAll(list);
        ((TaskViewModel) caseCallServiceFragmentV2.viewModel).uploadTasks(caseCallServiceFragmentV2.buildTaskItems(caseCallServiceFragmentV2.taskId, caseCallServiceFragmentV2.uploadPaths), true);
    }
}
