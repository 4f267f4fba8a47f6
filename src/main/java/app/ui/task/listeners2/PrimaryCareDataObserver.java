/*
 * Continues a primary care maintenance submission when a photo upload posts its result. A
 * non-empty list that is not a failure goes into fragment.photoUrls, and then either a list is
 * sent through uploadSignatures or, if that list is empty, the task data is uploaded. Edit mode
 * keeps earlier http entries and appends the new ones, while create mode replaces the list
 * outright. Any other result closes the progress dialog.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import java.util.Iterator;
import java.util.List;

import app.util.ViewUtils;
import androidx.lifecycle.Observer;

/**
 * 基层维护 - 数据观察者
 * 处理上传成功后的下一步操作
 */
public class PrimaryCareDataObserver implements Observer {
    
    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCareDataObserver(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        List<String> paths = (List<String>) data;
        // Moves on only with a non-empty, non-failed result; otherwise the first entry, if any, is toasted.
        if (!paths.isEmpty() && !ViewUtils.isFailure(paths)) {
            if (fragment.isEditMode) {
                // 只保留已上传的网络地址
                Iterator<String> iterator = fragment.photoUrls.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        // Entries without an "http" prefix are dropped before the returned URLs
                        // are added, so only uploaded addresses remain in photoUrls.
                        iterator.remove();
                    }
                }
                fragment.photoUrls.addAll(paths);
                // Edit mode checks localAttachmentPaths, while create mode checks attachmentUrls;
                // the checked list goes through uploadSignatures, and the task data goes out only
                // when that list is empty.
                if (fragment.localAttachmentPaths.size() > 0) {
                    fragment.viewModel.uploadSignatures(fragment.localAttachmentPaths);
                } else {
                    fragment.viewModel.uploadPendingTasks(
                            fragment.buildUpdateInfos(fragment.photoUrls, fragment.attachmentUrls),
                            true
                    );
                }
            } else {
                // Create mode clears the list so that it holds only the returned paths.
                fragment.photoUrls.clear();
                fragment.photoUrls.addAll(paths);
                if (fragment.attachmentUrls.size() > 0) {
                    fragment.viewModel.uploadSignatures(fragment.attachmentUrls);
                } else {
                    fragment.viewModel.uploadTasks(
                            fragment.buildTaskItems(fragment.stsId, fragment.photoUrls, fragment.attachmentUrls),
                            true
                    );
                }
            }
        } else {
            // Only this branch closes the dialog; the success branches leave it open while the
            // next upload runs.
            fragment.dismissDialog();
            if (!paths.isEmpty()) {
                ToastUtils.showShort(paths.get(0));
            }
        }
    }
}
