/*
 * Continues a multi-step attachment upload for the departmental meetings screen when one batch's
 * result arrives. A successful result is stored in uploadPaths5. If the sixth group still has
 * files, the contracts upload starts and this call stops; otherwise the assembled task data is
 * submitted. The detailLoading flag decides which lists are checked and which submit call is used.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.List;
import java.util.Objects;

/** 组织科室会议 · 附件上传结果 */
public final class OrganizeMeetingsDataObserver3 implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeMeetingsDataObserver3(OrganizeDepartmentalMeetingsV3 fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object value) {
        OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        List<String> data = (List<String>) value;
        Objects.requireNonNull(fragment);
        // An empty list or a failure result closes the dialog; a failure result toasts its first element.
        if (!data.isEmpty() && !ViewUtils.isFailure(data)) {
            if (fragment.detailLoading) {
                // Keeps only entries starting with "http" and drops the rest, so a list holding
                // one http entry and one local file path keeps only the http entry before the new
                // results are appended.
                fragment.uploadPaths5.removeIf(p -> !p.startsWith("http"));
                fragment.uploadPaths5.addAll(data);
                // This branch checks and uploads newUploadPaths6, while the other branch uses
                // uploadPaths6.
                if (fragment.newUploadPaths6.size() > 0) {
                    ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.newUploadPaths6);
                    // Returning here means the final submit does not run from this call.
                    return;
                }
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(
                        fragment.buildDetailUpdateInfos(fragment.uploadPaths1, fragment.uploadPaths2, fragment.uploadPaths3, fragment.uploadPaths4, fragment.uploadPaths5, fragment.uploadPaths6), true);
            } else {
                // The whole list is replaced by the new results instead of being merged.
                fragment.uploadPaths5.clear();
                fragment.uploadPaths5.addAll(data);
                if (fragment.uploadPaths6.size() > 0) {
                    ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.uploadPaths6);
                    return;
                }
                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.uploadPaths1, fragment.uploadPaths2, fragment.uploadPaths3, fragment.uploadPaths4, fragment.uploadPaths5, fragment.uploadPaths6), true);
            }
        } else {
            fragment.dismissDialog();
            if (!data.isEmpty()) {
                ToastUtils.showShort((CharSequence) data.get(0));
            }
        }
    }
}
