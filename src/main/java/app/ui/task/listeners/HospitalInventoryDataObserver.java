/*
 * Continues a hospital inventory submission once upload results arrive as a list of strings. A
 * failure closes the dialog and shows the first message as a toast. A success merges the returned
 * URLs into photoPaths, then either sends signature files or goes straight to the task upload. In
 * loading mode the pending-task update is used; otherwise new task items are built with the
 * fragment's index.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class HospitalInventoryDataObserver implements androidx.lifecycle.Observer {
    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryDataObserver(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HospitalInventoryDataCollectionFragment fragment = this.fragment;
        List<String> remoteUrls = (List<String>) obj;
        // An empty list, or one that hasError flags, stops here and shows the first entry as the
        // message, if there is one.
        if (remoteUrls.isEmpty() || ViewUtils.hasError(remoteUrls)) {
            fragment.dismissDialog();
            if (!remoteUrls.isEmpty()) {
                ToastUtils.showShort((CharSequence) remoteUrls.get(0));
            }
        } else if (fragment.loadingMode) {
            Iterator<String> it = fragment.photoPaths.iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Only local paths are dropped, so photos that were already remote stay and the
                // returned URLs take the place of the uploaded local files.
                if (!next.startsWith("http")) {
                    it.remove();
                }
            }
            fragment.photoPaths.addAll(remoteUrls);
            // When newPaths has entries they go to uploadSignatures instead of the update; with
            // zero entries the update is sent at once.
            if (fragment.newPaths.size() <= 0) {
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailUpdateInfos(fragment.photoPaths, fragment.uploadPaths), true);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.newPaths);
            }
        } else {
            fragment.photoPaths.clear();
            fragment.photoPaths.addAll(remoteUrls);
            // Same choice for a new submission: any uploadPaths entries go to uploadSignatures,
            // otherwise task items are uploaded directly.
            if (fragment.uploadPaths.size() <= 0) {
                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.index, fragment.photoPaths, fragment.uploadPaths), true);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.uploadPaths);
            }
        }
    }
}
