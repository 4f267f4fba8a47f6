/*
 * Handles a list delivered for the sixth meeting photo group and then submits the whole task. An
 * empty list, or one that ViewUtils.isEmptyList flags, ends the progress dialog and shows the
 * first element as a toast. Otherwise the list becomes photos6. When isLoadingDetail is set,
 * entries starting with "http" are kept and the new ones appended, and all six groups go to
 * uploadPendingTasks. When it is not set, photos6 is replaced and uploadTasks is called with
 * statusId.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.util.ViewUtils;
import app.task.listener.TaskViewModel;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

public final class MeetingListObserver implements Observer {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public MeetingListObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
        List list = (List) obj;
        // This is the failure path: nothing is stored in photos6 and no upload is started.
        if (list.isEmpty() || ViewUtils.isEmptyList(list)) {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                // The element is cast to CharSequence, so a failure list must carry its message
                // text at index 0.
                ToastUtils.showShort((CharSequence) list.get(0));
            }
            return;
        }

        // In this mode, entries already starting with "http" stay, and only the remaining entries
        // are dropped before the new results are added.
        if (fragment.isLoadingDetail) {
            // Keep the already uploaded (http) paths and append the new ones.
            Iterator<String> iterator = fragment.photos6.iterator();
            while (iterator.hasNext()) {
                String path = iterator.next();
                // Example: photos6 holds one "http" entry and two local paths, and the list holds
                // two new entries. The result is three entries, with the kept one first.
                if (!path.startsWith("http")) {
                    iterator.remove();
                }
            }
            // All six groups are read here, so photos1 to photos5 must already hold their final
            // values before this runs.
            fragment.photos6.addAll(list);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(
                    fragment.buildTaskDetailUpdates(
                            fragment.photos1,
                            fragment.photos2,
                            fragment.photos3,
                            fragment.photos4,
                            fragment.photos5,
                            fragment.photos6
                    ),
                    true
            );
            return;
        }

        // clear then addAll replaces the group wholesale. Unlike the branch above, no earlier
        // entries survive.
        fragment.photos6.clear();
        fragment.photos6.addAll(list);
        ((TaskViewModel) fragment.viewModel).uploadTasks(
                fragment.buildTaskItems(
                        fragment.statusId,
                        fragment.photos1,
                        fragment.photos2,
                        fragment.photos3,
                        fragment.photos4,
                        fragment.photos5,
                        fragment.photos6
                ),
                true
        );
    }
}
