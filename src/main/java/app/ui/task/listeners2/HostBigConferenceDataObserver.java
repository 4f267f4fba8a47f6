/*
 * Finishes a large academic conference submission when the attachment upload posts its result. A
 * non-empty list that is not a failure is merged into fragment.localAttachmentPaths, and then the
 * task data is uploaded. In edit mode it goes as detail updates that keep earlier http entries;
 * otherwise it goes as new task items built only from the returned paths. localPhotoPaths is
 * passed along unchanged in both cases.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import java.util.Iterator;
import java.util.List;

import app.util.ViewUtils;
import androidx.lifecycle.Observer;

/**
 * 大型学术会议 - 数据观察者
 * 处理上传成功后的下一步操作
 */
public class HostBigConferenceDataObserver implements Observer {
    
    public final HostBigAcademicConferencesFragmentV2 fragment;

    public HostBigConferenceDataObserver(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        List<String> paths = (List<String>) data;
        // Only a non-empty, non-failed result moves on; else the first entry, if any, becomes the
        // toast text.
        if (!paths.isEmpty() && !ViewUtils.isFailure(paths)) {
            if (fragment.isEditMode) {
                // 只保留已上传的网络地址
                Iterator<String> iterator = fragment.localAttachmentPaths.iterator();
                while (iterator.hasNext()) {
                    // Entries without an "http" prefix are removed, so earlier uploaded URLs stay
                    // and local paths give way to the returned ones added next.
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.localAttachmentPaths.addAll(paths);
                fragment.viewModel.uploadPendingTasks(
                        fragment.buildDetailInfos(fragment.localPhotoPaths, fragment.localAttachmentPaths),
                        true
                );
            } else {
                // Create mode drops whatever the list held and keeps only the returned paths.
                fragment.localAttachmentPaths.clear();
                fragment.localAttachmentPaths.addAll(paths);
                fragment.viewModel.uploadTasks(
                        fragment.buildTaskItems(fragment.sourceType, fragment.localPhotoPaths, fragment.localAttachmentPaths),
                        true
                );
            }
        } else {
            // Only this branch closes the progress dialog; on success it stays up during the task
            // upload.
            fragment.dismissDialog();
            if (!paths.isEmpty()) {
                ToastUtils.showShort(paths.get(0));
            }
        }
    }
}
