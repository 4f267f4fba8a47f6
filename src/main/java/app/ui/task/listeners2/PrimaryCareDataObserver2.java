/*
 * Reacts to the upload result list for primary care maintenance. An empty or error result closes
 * the dialog and toasts element 0. Otherwise the returned entries become attachment URLs and the
 * form is sent with uploadPendingTasks in edit mode, or with uploadTasks and buildTaskItems using
 * stsId otherwise.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.task.listener.TaskViewModel;

public final class PrimaryCareDataObserver2 implements androidx.lifecycle.Observer {
    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCareDataObserver2(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        PrimaryCareMaintenanceFragmentV2 fragment = this.fragment;
        final List newItems = (List) obj;
        Objects.requireNonNull(fragment);
        // With an empty list no toast appears. With an error list the first element is shown, cast
        // to CharSequence.
        if (newItems.isEmpty() || app.util.ViewUtils.isErrorResult(newItems)) {
            fragment.dismissDialog();
            if (!newItems.isEmpty()) {
                ToastUtils.showShort((CharSequence) newItems.get(0));
            }
        } else if (fragment.isEditMode) {
            // In edit mode, entries not starting with "http", such as a local path, are dropped.
            // The list becomes the remaining "http" entries plus the new items.
            Iterator it = fragment.attachmentUrls.iterator();
            while (it.hasNext()) {
                if (!((String) it.next()).startsWith("http")) {
                    it.remove();
                }
            }
            fragment.attachmentUrls.addAll(newItems);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildUpdateInfos(fragment.photoUrls, fragment.attachmentUrls), true);
        } else {
            // A fresh submission discards the old attachment list and keeps only the new entries.
            fragment.attachmentUrls.clear();
            fragment.attachmentUrls.addAll(newItems);
            ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.stsId, fragment.photoUrls, fragment.attachmentUrls), true);
        }
    }
}
