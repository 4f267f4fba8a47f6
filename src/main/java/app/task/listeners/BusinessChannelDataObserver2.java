/*
 * Handles the list a view model emits after photos upload for the business-channel form, and picks
 * the next step. An empty or error list closes the dialog. Otherwise the fragment's editing flag
 * decides whether the results merge into photoUrls or replace it, and then signatures upload or
 * the form is submitted through TaskViewModel.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;
import app.task.listener.TaskViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 业务渠道维护
 */
public final class BusinessChannelDataObserver2 implements androidx.lifecycle.Observer {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    @Override
    public final void onChanged(Object obj) {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        List<String> list = (List) obj;
        Objects.requireNonNull(fragment);
        // For an error list the first element is the toast text; an empty list only closes the
        // dialog.
        if (list.isEmpty() || app.util.ViewUtils.isErrorResult(list)) {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        } else if (fragment.editing) {
            // Keeps only entries starting with http. One remote entry, one local path and two
            // returned items therefore end as three entries.
            Iterator<String> it = fragment.photoUrls.iterator();
            while (it.hasNext()) {
                if (!it.next().startsWith("http")) {
                    it.remove();
                }
            }
            fragment.photoUrls.addAll(list);
            if (fragment.localSinglePhotoPaths.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.localSinglePhotoPaths);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailUpdates(fragment.photoUrls, fragment.singlePhotoUrls), true);
            }
        } else {
            fragment.photoUrls.clear();
            fragment.photoUrls.addAll(list);
            // A new submission replaces the photo list outright, then uploads signature photos
            // first when there are any.
            if (fragment.singlePhotoUrls.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.singlePhotoUrls);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.photoUrls, fragment.singlePhotoUrls), true);
            }
        }
    }

    public BusinessChannelDataObserver2(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
