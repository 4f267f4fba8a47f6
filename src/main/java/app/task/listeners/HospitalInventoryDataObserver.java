/*
 * Observes upload results on the hospital inventory screen and chains the next upload. Each
 * non-failing result is merged into uploadedUrls. Depending on loadingShown and on which pending
 * lists still hold items, it then starts a signature, attachment or task upload on the
 * TaskViewModel. An empty or failing result closes the dialog and, if there is a message, shows
 * it.
 */
package app.task.listeners;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HospitalInventoryDataObserver implements Observer {
    public HospitalInventoryDataObserver(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    @Override
    public final void onChanged(Object data) {
        List list = (List) data;
        // ViewUtils.isFailure decides whether the list is an error. For failures, element 0 is
        // shown as the message text.
        if (!list.isEmpty() && !ViewUtils.isFailure(list)) {
            TaskViewModel viewModel;
            ArrayList<String> images;
            if (fragment.loadingShown) {
                // Keep only images that were already uploaded, then add the new ones
                Iterator<String> iterator = fragment.uploadedUrls.iterator();
                while (iterator.hasNext()) {
                    // Only entries starting with "http" survive. For example, an entry ending in
                    // ".jpg" with no such prefix is removed, and then every URL from the new
                    // result is appended.
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.uploadedUrls.addAll(list);
                // Order of the chain in this mode: first pendingEditImages go up as signatures,
                // then pendingFiles as attachments, and only when both are empty is the detail
                // update sent.
                if (fragment.pendingEditImages.size() <= 0) {
                    if (fragment.pendingFiles.size() > 0) {
                        ((TaskViewModel) fragment.viewModel).uploadAttachments(fragment.pendingFiles);
                        return;
                    }
                    ((TaskViewModel) fragment.viewModel).uploadPendingTasks(
                            fragment.buildDetailUpdateInfos(fragment.uploadedUrls, fragment.extraImages, fragment.videoList), true);
                    return;
                }
                viewModel = (TaskViewModel) fragment.viewModel;
                images = fragment.pendingEditImages;
            } else {
                // Otherwise uploadedUrls is fully replaced by this result instead of merged.
                fragment.uploadedUrls.clear();
                fragment.uploadedUrls.addAll(list);
                // With no extraImages left, the task items are built from stsId and the uploaded
                // URLs and sent; otherwise extraImages go up as signatures first.
                if (fragment.extraImages.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadTasks(
                            fragment.buildTaskItems(fragment.stsId, fragment.uploadedUrls, null, null), true);
                    return;
                }
                viewModel = (TaskViewModel) fragment.viewModel;
                images = fragment.extraImages;
            }
            // Each signature upload triggers this observer again, so the chain moves forward one
            // step per result.
            viewModel.uploadSignatures(images);
        } else {
            fragment.dismissDialog();
            // An empty list closes the dialog without any toast.
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        }
    }
}
