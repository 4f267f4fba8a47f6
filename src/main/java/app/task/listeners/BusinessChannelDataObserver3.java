/*
 * Turns a list result into an upload request for the business channel maintenance fragment. A
 * non-empty list that is not an error is appended to the fragment's singlePhotoUrls. The view
 * model then receives either detail updates (while editing) or new task items built from photoUrls
 * and singlePhotoUrls, and the upload call passes true.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

public final class BusinessChannelDataObserver3 implements androidx.lifecycle.Observer {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    @Override
    public final void onChanged(Object cache) {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        List list = (List) cache;
        Objects.requireNonNull(fragment);
        // On an error result, the progress dialog closes and the first element, if any, is shown
        // as the message.
        if (list.isEmpty() || ViewUtils.isErrorResult(list)) {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
            return;
        }

        if (fragment.editing) {
            Iterator<String> it = fragment.singlePhotoUrls.iterator();
            while (it.hasNext()) {
                if (!it.next().startsWith("http")) {
                    it.remove();
                }
            }
            fragment.singlePhotoUrls.addAll(list);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailUpdates(fragment.photoUrls, fragment.singlePhotoUrls), true);
        } else {
            // When not editing, the incoming list fully replaces singlePhotoUrls.
            fragment.singlePhotoUrls.clear();
            fragment.singlePhotoUrls.addAll(list);
            ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.photoUrls, fragment.singlePhotoUrls), true);
        }
    }

    public BusinessChannelDataObserver3(BusinessChannelMaintenanceFragmentV3 businessChannelMaintenanceFragmentV3) {
        this.fragment = businessChannelMaintenanceFragmentV3;
    }
}
