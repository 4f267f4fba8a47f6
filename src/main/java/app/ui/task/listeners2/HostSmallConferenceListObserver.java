/*
 * Takes a list result and continues the small conference upload through the fragment's
 * TaskViewModel. In edit mode it drops entries of uploadedDocs not starting with "http", appends
 * the new list and calls uploadPendingTasks. Otherwise it replaces uploadedDocs with the list and
 * calls uploadTasks with sourceType. An empty or isErrorResult-flagged list dismisses the dialog
 * and toasts its first element when present.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import java.util.Iterator;
import java.util.List;

import app.task.listener.TaskViewModel;

public final class HostSmallConferenceListObserver implements androidx.lifecycle.Observer {
    public final HostSmallAcademicConferencesFragmentV2 fragment;

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        // A good list always leads straight to a single upload call, with no further file step.
        if (!list.isEmpty() && !app.util.ViewUtils.isErrorResult(list)) {
            if (fragment.editMode) {
                // keep only entries that were already uploaded
                Iterator<String> localIterator = fragment.uploadedDocs.iterator();
                while (localIterator.hasNext()) {
                    if (!localIterator.next().startsWith("http")) {
                        localIterator.remove();
                    }
                }
                fragment.uploadedDocs.addAll(list);
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(
                        fragment.buildTaskDetails(fragment.uploadedImages, fragment.uploadedDocs), true);
            } else {
                fragment.uploadedDocs.clear();
                fragment.uploadedDocs.addAll(list);
                ((TaskViewModel) fragment.viewModel).uploadTasks(
                        fragment.buildTaskItems(fragment.sourceType, fragment.uploadedImages, fragment.uploadedDocs), true);
            }
        } else {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        }
    }

    public HostSmallConferenceListObserver(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
