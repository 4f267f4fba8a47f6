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
    /**
     * Handles the image upload result, then chains the next upload or the final submit.
     */
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public DepartmentalMeetingsDataObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        final OrganizeDepartmentalMeetingsV4 self = fragment;
        final List<String> imgPaths = (List<String>) data;
        // An empty list or an error result skips all uploads and goes to the failure branch.
        if (!imgPaths.isEmpty() && !ViewUtils.isErrorResult(imgPaths))
            if (self.isEditMode) {
                // In edit mode, entries that do not start with "http" are local files that were
                // just uploaded. They are dropped so that only remote URLs and the new upload
                // paths remain.
                for (final Iterator<String> it = self.imageUrls.iterator(); it.hasNext(); ) {
                    if (!it.next()
                            .startsWith("http"))
                        it.remove();
                }
                self.imageUrls.addAll(imgPaths);
                // Certificates upload first, then contracts, and the task is submitted only when
                // neither list has anything left.
                if (self.editCertificateList.size() > 0) ((TaskViewModel) self.viewModel).uploadCertificates(self.editCertificateList);
                else if (self.editContractList.size() <= 0) ((TaskViewModel) self.viewModel).uploadPendingTasks(
                            self.buildEditParams(self.meetingInfo, self.departmentInfo, self.attendeeInfo, self.imageUrls, self.certificateList, self.contractList), true);
                else ((TaskViewModel) self.viewModel).uploadContracts(self.editContractList);
            } else {
                // When creating a task, the upload result replaces imageUrls completely.
                self.imageUrls.clear();
                self.imageUrls.addAll(imgPaths);
                if (self.certificateList.size() > 0) ((TaskViewModel) self.viewModel).uploadCertificates(self.certificateList);
                else if (self.contractList.size() <= 0) ((TaskViewModel) self.viewModel).uploadTasks(
                        self.buildCreateParams(self.taskInfo, self.meetingInfo, self.departmentInfo, self.attendeeInfo, self.imageUrls, self.certificateList,
                               self.contractList), true);
                else ((TaskViewModel) self.viewModel).uploadContracts(self.contractList);
            }
        else {
            // On failure the progress dialog closes. For an error result, its first entry is shown
            // as the toast message.
            self.dismissDialog();
            if (!imgPaths.isEmpty()) ToastUtils.showShort(imgPaths.get(0));
        }
    }

}
