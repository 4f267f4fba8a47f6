/*
 * Receives the uploaded image URLs for the fifth photo group of the meeting fragment and starts
 * the next upload step on its TaskViewModel. In detail mode it keeps earlier http entries and
 * checks newPhotos6; otherwise photos5 is replaced and photos6 is checked. A list that fails the
 * check closes the dialog instead.
 */
package tender.ui.task.listeners;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class MeetingDataObserver implements Observer {

    public final OrganizeDepartmentalMeetingsV4 fragment;

    public MeetingDataObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        final List<String> urlList = (List<String>) o;
        // Both checks must pass; a non-empty list that ViewUtils.isEmptyList rejects is treated as
        // a message, and its first element is toasted below.
        if (!urlList.isEmpty() && !ViewUtils.isEmptyList(urlList)) {
            if (fragment.isLoadingDetail) {
                // 只保留已上传（http开头）的图片地址
                Iterator<String> iterator = fragment.photos5.iterator();
                while (iterator.hasNext()) {
                    final String url = iterator.next();
                    // Example: photos5 holding one http entry and one local path, plus one new
                    // url, ends as the http entry followed by the new url.
                    if (!url.startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.photos5.addAll(urlList);
                // Only with no new sixth-group images is the detail update submitted; otherwise
                // just uploadContracts runs in this call.
                if (fragment.newPhotos6.size() <= 0) {
                    final List tocJson = fragment.buildTaskDetailUpdates(fragment.photos1, fragment.photos2, fragment.photos3, fragment.photos4, fragment.photos5, fragment.photos6);
                    ((TaskViewModel) fragment.viewModel).uploadPendingTasks(tocJson, true);
                } else
                    ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.newPhotos6);
            } else {
                fragment.photos5.clear();
                fragment.photos5.addAll(urlList);
                if (fragment.photos6.size() <= 0) {
                    final List timJson = fragment.buildTaskItems(fragment.statusId, fragment.photos1, fragment.photos2, fragment.photos3, fragment.photos4, fragment.photos5, fragment.photos6);
                    ((TaskViewModel) fragment.viewModel).uploadTasks(timJson, true);
                } else
                    ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.photos6);
            }
        } else {
            fragment.dismissDialog();
            if (!urlList.isEmpty()) {
                ToastUtils.showShort(urlList.get(0));
            }
        }
    }
}
