/*
 * Handles the result of one image upload step for the departmental meeting task, then starts the
 * next upload or submits the task. Uploads run as a chain: the photos4 result arrives here, then
 * certificates (photos5), then contracts (photos6), and finally the task data is built and sent.
 * In detail-editing mode only the newly added photo lists are uploaded, and the existing detail is
 * updated. Otherwise the full lists are uploaded, and a new task is sent. An empty or error result
 * ends the chain: the progress dialog is dismissed.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.task.listener.TaskViewModel;
import androidx.lifecycle.Observer;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 图片上传结果：继续上传剩余文件或提交任务
 */
public final class DepartmentalMeetingsDataObserver implements Observer {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public DepartmentalMeetingsDataObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        final OrganizeDepartmentalMeetingsV4 self = fragment;
        final List<String> imgPaths = (List<String>) data;
        // The result list must be non-empty and must not be an error result before any list is
        // changed or the next step starts.
        if (!imgPaths.isEmpty() && !ViewUtils.isErrorResult(imgPaths))
            if (self.isLoadingDetail) {
                // Entries that do not start with "http" are removed from photos4, and the uploaded
                // paths are appended. Example: photos4 holds one http-prefixed entry and one local
                // file path, and one path comes back. photos4 ends as the http entry followed by
                // the returned path.
                for (final Iterator<String> it = self.photos4.iterator(); it.hasNext(); ) {
                    if (!it.next()
                            .startsWith("http"))
                        it.remove();
                }
                self.photos4.addAll(imgPaths);
                // Certificates are uploaded next if there are new ones. If there are no new
                // contracts, the task is submitted directly. Otherwise contracts are uploaded.
                if (self.newPhotos5.size() > 0) ((TaskViewModel) self.viewModel).uploadCertificates(self.newPhotos5);
                else if (self.newPhotos6.size() <= 0) ((TaskViewModel) self.viewModel).uploadPendingTasks(
                            self.buildTaskDetailUpdates(self.photos1, self.photos2, self.photos3, self.photos4, self.photos5, self.photos6), true);
                else ((TaskViewModel) self.viewModel).uploadContracts(self.newPhotos6);
            } else {
                // On the new-task path, photos4 is replaced outright by the uploaded paths.
                self.photos4.clear();
                self.photos4.addAll(imgPaths);
                if (self.photos5.size() > 0) ((TaskViewModel) self.viewModel).uploadCertificates(self.photos5);
                else if (self.photos6.size() <= 0) ((TaskViewModel) self.viewModel).uploadTasks(
                        self.buildTaskItems(self.statusId, self.photos1, self.photos2, self.photos3, self.photos4, self.photos5,
                               self.photos6), true);
                else ((TaskViewModel) self.viewModel).uploadContracts(self.photos6);
            }
        else {
            // The first element is shown as a short toast only when the list is not empty.
            self.dismissDialog();
            if (!imgPaths.isEmpty()) ToastUtils.showShort(imgPaths.get(0));
        }
    }

}
