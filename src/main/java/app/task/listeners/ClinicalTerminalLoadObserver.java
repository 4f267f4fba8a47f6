/*
 * Reacts to the result of a site photo upload in the clinical terminal form and starts the next
 * upload step. A non-empty list that ViewUtils.isErrorResponse does not flag is taken as the
 * uploaded site photo addresses and merged into sitePhotoPaths. Next, either the report images go
 * up through uploadSignatures or, when there are none, the task data itself is sent. Editing a
 * loaded record (loadingDetail) and creating a new one use different report lists and different
 * view model calls. Any other result closes the progress dialog.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import app.task.listener.TaskViewModel;
import androidx.lifecycle.Observer;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class ClinicalTerminalLoadObserver implements Observer {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;
    public ClinicalTerminalLoadObserver(final ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(final Object t) {final List<String> list=(List<String>)t;ClinicalTerminalMaintenanceFragmentV3 fragment= this.fragment;{
                if (!list.isEmpty() && !ViewUtils.isErrorResponse(list)) {
                    if (fragment.loadingDetail) {
                        // 编辑上传
                        // 先移除本地照片路径,只保留已上传的地址,再加入新上传的照片
                        final Iterator<String> it = fragment.sitePhotoPaths.iterator();
                        // Keeps entries that start with http and drops the rest. For example, one
                        // remote address plus one local file path, followed by one new upload,
                        // leaves the remote address and the new one.
                        while (it.hasNext()) {
                            final String next = it.next();
                            if (!next.startsWith("http")) {
                                it.remove();
                            }
                        }
                        fragment.sitePhotoPaths.addAll(list);
                        // Pending report images are uploaded first; the detail update is sent only
                        // when uploadReportPaths is empty.
                        if (fragment.uploadReportPaths.size() > 0) {
                            ((TaskViewModel)fragment.viewModel).uploadSignatures(fragment.uploadReportPaths);
                        } else {
                            ((TaskViewModel)fragment.viewModel).uploadPendingTasks(fragment.buildDetailUpdateInfos(fragment.sitePhotoPaths, fragment.reportPhotoPaths), true);
                        }
                    } else {
                        // For a new record the returned list replaces all site photos outright.
                        fragment.sitePhotoPaths.clear();
                        fragment.sitePhotoPaths.addAll(list);
                        // Report photos go up first. The task is created with statusId only when
                        // reportPhotoPaths is empty.
                        if (fragment.reportPhotoPaths.size() > 0) {
                            ((TaskViewModel)fragment.viewModel).uploadSignatures(fragment.reportPhotoPaths);
                        } else {
                            ((TaskViewModel)fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.sitePhotoPaths, fragment.reportPhotoPaths), true);
                        }
                    }
                } else {
                    // Reached on an empty or flagged list. A flagged list's first entry is shown
                    // as the message, while an empty list just closes the dialog.
                    fragment.dismissDialog();
                    if (!list.isEmpty()) {
                        ToastUtils.showShort(list.get(0));
                    }
                }
            }
    }
}
