/*
 * Reacts to a list of new image paths published for the fragment. An empty list, or one that
 * ViewUtils.isErrorResult flags, closes the dialog and shows the first entry. Otherwise the paths
 * join samplePaths and the view model is asked to upload: attachments first when remotePaths or
 * extraPaths hold entries, else task data built from photoPaths and samplePaths. loadingDetail
 * chooses between the detail path, which keeps existing http paths, and the new-task path, which
 * replaces samplePaths.
 */
package app.task.listener;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PicturesObserver implements androidx.lifecycle.Observer {
    public final CommonUploadTasksFragment fragment;

    public PicturesObserver(CommonUploadTasksFragment commonUploadTasksFragment) {
        this.fragment = commonUploadTasksFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CommonUploadTasksFragment commonUploadTasksFragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(commonUploadTasksFragment);
        // On this branch the first entry, if any, is shown as message text, the dialog closes, and
        // nothing is uploaded.
        if (list.isEmpty() || app.util.ViewUtils.isErrorResult(list)) {
            commonUploadTasksFragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
            return;
        }
        // For example, samplePaths holding one http path and one local path, plus a new list of
        // one path, ends with the http path and the new one.
        if (commonUploadTasksFragment.loadingDetail) {
            // keep only already uploaded (remote) paths before adding the new ones
            Iterator iterator = commonUploadTasksFragment.samplePaths.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (!((String) iterator.next()).startsWith("http")) {
                    iterator.remove();
                }
            }
            commonUploadTasksFragment.samplePaths.addAll(list);
            // With no remotePaths the detail infos go to uploadPendingTasks; otherwise only
            // remotePaths are sent as attachments here.
            if (commonUploadTasksFragment.remotePaths.size() <= 0) {
                ((TaskViewModel) commonUploadTasksFragment.viewModel).uploadPendingTasks(commonUploadTasksFragment.buildTaskDetailInfos(commonUploadTasksFragment.photoPaths, commonUploadTasksFragment.samplePaths), true);
                return;
            } else {
                ((TaskViewModel) commonUploadTasksFragment.viewModel).uploadAttachments(commonUploadTasksFragment.remotePaths);
                return;
            }
        } else {
            // Outside detail mode samplePaths is replaced wholesale by the new list.
            commonUploadTasksFragment.samplePaths.clear();
            commonUploadTasksFragment.samplePaths.addAll(list);
            // With no extraPaths the task items built from statusId and both path lists go to
            // uploadTasks; otherwise extraPaths are uploaded as attachments instead.
            if (commonUploadTasksFragment.extraPaths.size() <= 0) {
                ((TaskViewModel) commonUploadTasksFragment.viewModel).uploadTasks(commonUploadTasksFragment.buildTaskItems(commonUploadTasksFragment.statusId, commonUploadTasksFragment.photoPaths, commonUploadTasksFragment.samplePaths), true);
            } else {
                ((TaskViewModel) commonUploadTasksFragment.viewModel).uploadAttachments(commonUploadTasksFragment.extraPaths);
            }
        }
    }
}
