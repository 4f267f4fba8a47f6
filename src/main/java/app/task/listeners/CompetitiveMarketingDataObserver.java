/*
 * Observes the list produced by an image upload for the competitive marketing form. On success it
 * merges the list into the fragment's images and submits the form through TaskViewModel: as
 * pending task details when isEditing is set, or as new task items otherwise. On failure it closes
 * the dialog and shows the first entry as a toast.
 */
package app.task.listeners;

import app.task.listener.TaskViewModel;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import java.util.Iterator;
import java.util.List;

public final class CompetitiveMarketingDataObserver implements androidx.lifecycle.Observer {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveMarketingDataObserver(CompetitiveMarketingDataCollectionFragmentV33 competitiveMarketingDataCollectionFragmentV33) {
        this.fragment = competitiveMarketingDataCollectionFragmentV33;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        List list = (List) obj;
        // An empty list, or one that isErrorResult flags, takes the failure branch.
        if (!list.isEmpty() && !app.util.ViewUtils.isErrorResult(list)) {
            if (fragment.isEditing) {
                // Keep the already uploaded images and append the newly uploaded ones
                Iterator<String> iterator = fragment.images.iterator();
                while (iterator.hasNext()) {
                    // Only entries starting with "http" survive. For example, images holding one
                    // such URL and one local path, plus a one-item result, end up as that URL
                    // followed by the new item.
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.images.addAll(list);
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetails(fragment.formData, fragment.images), true);
            } else {
                // A new record takes the upload result as its entire image list.
                fragment.images.clear();
                fragment.images.addAll(list);
                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.projectId, fragment.formData, fragment.images), true);
            }
        } else {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        }
    }
}
