/*
 * Continues a primary drugs upload once its list of photo entries arrives. An empty list, or one
 * flagged by ViewUtils.isErrorResult, ends the flow by dismissing the fragment's dialog. Otherwise
 * the list is merged into uploadPhotos and the task is sent through TaskViewModel. In edit mode it
 * goes as updated details; otherwise it goes as new task items built with statusId.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

import app.task.listener.TaskViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PrimaryDrugsListObserver implements androidx.lifecycle.Observer {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsListObserver(PrimaryDrugsDataCollectionFragmentV3 primaryDrugsDataCollectionFragmentV3) {
        this.fragment = primaryDrugsDataCollectionFragmentV3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PrimaryDrugsDataCollectionFragmentV3 primaryDrugsDataCollectionFragmentV3 = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(primaryDrugsDataCollectionFragmentV3);
        // When ViewUtils.isErrorResult flags the list, its first element is shown as a message and no task
        // is sent.
        if (list.isEmpty() || app.util.ViewUtils.isErrorResult(list)) {
            // The dialog is dismissed for both empty and error results, and only a non-empty error
            // list also shows a toast.
            primaryDrugsDataCollectionFragmentV3.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
            return;
        }
        if (primaryDrugsDataCollectionFragmentV3.isEditMode) {
            // Keep only the already uploaded (remote) photos before adding the new ones
            Iterator<String> it = primaryDrugsDataCollectionFragmentV3.uploadPhotos.iterator();
            while (it.hasNext()) {
                // For example, if uploadPhotos holds one entry starting with http and one local
                // path, only the http entry stays, and the new list is appended after it.
                if (!it.next().startsWith("http")) {
                    it.remove();
                }
            }
            primaryDrugsDataCollectionFragmentV3.uploadPhotos.addAll(list);
            ((TaskViewModel) primaryDrugsDataCollectionFragmentV3.viewModel).uploadPendingTasks(primaryDrugsDataCollectionFragmentV3.buildTaskDetails(primaryDrugsDataCollectionFragmentV3.uploadPhotos), true);
            return;
        }
        // New tasks replace uploadPhotos entirely instead of keeping earlier remote entries.
        primaryDrugsDataCollectionFragmentV3.uploadPhotos.clear();
        primaryDrugsDataCollectionFragmentV3.uploadPhotos.addAll(list);
        ((TaskViewModel) primaryDrugsDataCollectionFragmentV3.viewModel).uploadTasks(primaryDrugsDataCollectionFragmentV3.buildTaskItems(primaryDrugsDataCollectionFragmentV3.statusId, primaryDrugsDataCollectionFragmentV3.uploadPhotos), true);
    }
}
