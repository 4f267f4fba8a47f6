/*
 * Reacts to the result of a photo upload step in CommonUploadTasksFragment and chains the next
 * view model call. A usable result list is merged into photoPaths, then signatures, attachments or
 * the task data are uploaded, in that order of preference. Any other result closes the dialog and
 * toasts the first element.
 */
package app.task.listener;

import app.util.ViewUtils;
import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class UploadListObserver implements Observer {
    public final CommonUploadTasksFragment fragment;

    @Override
    public final void onChanged(Object data) {
        CommonUploadTasksFragment t = this.fragment;
        List p = (List) data;
        if (!p.isEmpty() && !ViewUtils.isListEmpty(p)) {
            // In detail-loading mode, photoPaths keeps only entries starting with http and then
            // gains the results. For example, one remote path and one local path plus one result
            // leave the remote path followed by the result.
            if (t.loadingDetail) {
                // 把所有非网络照片从集合里删除
                Iterator<String> iterator = t.photoPaths.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                t.photoPaths.addAll(p);
                // New sample paths take priority over remote attachments, and the pending-task
                // upload runs only when both lists are empty.
                if (t.newSamplePaths.size() > 0)
                    ((TaskViewModel) t.viewModel).uploadSignatures(t.newSamplePaths);
                else if (t.remotePaths.size() > 0)
                    ((TaskViewModel) t.viewModel).uploadAttachments(t.remotePaths);
                else
                    ((TaskViewModel) t.viewModel).uploadPendingTasks(t.buildTaskDetailInfos(t.photoPaths, t.samplePaths), true);
            } else {
                // Otherwise photoPaths is replaced by the results, and signatures go first
                // whenever samplePaths has entries.
                t.photoPaths.clear();
                // 保存照片路径
                t.photoPaths.addAll(p);
                if (t.samplePaths.size() > 0)
                    ((TaskViewModel) t.viewModel).uploadSignatures(t.samplePaths);
                else
                    ((TaskViewModel) t.viewModel).uploadTasks(t.buildTaskItems(t.statusId, t.photoPaths, null), true);
            }
        } else {
            // Closes the dialog, then shows the first element, if any, as a toast message.
            t.dismissDialog();
            // An empty list only closes the dialog; otherwise element 0 is cast to CharSequence
            // for the toast.
            if (!p.isEmpty())
                ToastUtils.showShort((CharSequence) p.get(0));
        }
    }

    public UploadListObserver(CommonUploadTasksFragment a) {
        this.fragment = a;
    }
}
