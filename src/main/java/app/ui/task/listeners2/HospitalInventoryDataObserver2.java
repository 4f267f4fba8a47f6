/*
 * Receives a list through an androidx lifecycle Observer and either reports it as a failure or
 * hands it to the fragment's view model for upload. An empty or error list dismisses the
 * fragment's dialog and toasts the first element, if there is one. Otherwise, in detail mode the
 * fragment's photoUpload3 list is rebuilt and sent through uploadPendingTasks; outside detail mode
 * the new paths go straight into uploadTasks.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class HospitalInventoryDataObserver2 implements androidx.lifecycle.Observer {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryDataObserver2(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        HospitalInventoryDataCollectionFragmentV2 fragment = this.fragment;
        List newPaths = (List) value;
        Objects.requireNonNull(fragment);
        // An empty list also counts as failure; in that case only the dialog is dismissed, because
        // there is no element to show.
        if (newPaths.isEmpty() || ViewUtils.isErrorResult(newPaths)) {
            fragment.dismissDialog();
            if (!newPaths.isEmpty()) {
                // For an error list, the first element is taken as the message and cast to
                // CharSequence for the toast.
                ToastUtils.showShort((CharSequence) newPaths.get(0));
            }
            return;
        }
        // Example: photoUpload3 holds one entry starting with http and one local path, and two new
        // paths arrive. The loop drops the local path, and addAll leaves three entries with the
        // http one first. The prefix check also keeps entries starting with https.
        if (fragment.isDetailMode) {
            // Keep only the photos that are already uploaded before adding the new ones
            Iterator<String> iterator = fragment.photoUpload3.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().startsWith("http")) {
                    iterator.remove();
                }
            }
            fragment.photoUpload3.addAll(newPaths);
            TaskViewModel model = fragment.viewModel;
            model.uploadPendingTasks(fragment.createDetailInfos(fragment.taskItems, fragment.detailItems, fragment.photoUpload3), true);
            return;
        }
        // Outside detail mode photoUpload3 is left untouched; only the new paths are passed along
        // with stsId, taskItems and detailItems.
        fragment.viewModel.uploadTasks(
                fragment.createTaskItems(fragment.stsId, fragment.taskItems, fragment.detailItems, newPaths), true);
    }
}
