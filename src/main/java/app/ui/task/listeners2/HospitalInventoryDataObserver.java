/*
 * Continues a hospital inventory submission once an image upload posts its result as a list of
 * strings. On success the returned paths go into fragment.imagePaths, and the observer starts the
 * next upload in a fixed order: signatures if any are pending, then attachments (detail mode
 * only), and otherwise the task data itself. Detail mode keeps earlier http entries and appends
 * the new ones, while create mode replaces the list outright. On failure or an empty list the
 * progress dialog is closed.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import java.util.Iterator;
import java.util.List;

import app.util.ViewUtils;
import androidx.lifecycle.Observer;

/**
 * 医院库存数据采集 - 数据观察者
 * 处理上传成功后的下一步操作
 */
public class HospitalInventoryDataObserver implements Observer {
    
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryDataObserver(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        List<String> paths = (List<String>) data;
        // Goes on only with a non-empty result that is not a failure; otherwise the first entry is
        // shown as the message when there is one.
        if (!paths.isEmpty() && !ViewUtils.isFailure(paths)) {
            if (fragment.isDetailMode) {
                // 只保留已上传的网络地址
                Iterator<String> iterator = fragment.imagePaths.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.imagePaths.addAll(paths);
                // Detail mode checks localSignatures but create mode checks newSignatures; the
                // task data goes out only when the checked list is empty.
                if (fragment.localSignatures.size() > 0) {
                    fragment.viewModel.uploadSignatures(fragment.localSignatures);
                } else {
                    if (fragment.attachmentPaths.size() > 0) {
                        fragment.viewModel.uploadAttachments(fragment.attachmentPaths);
                    } else {
                        // createDetailInfos gets the merged imagePaths together with newSignatures
                        // and photoUpload3; the flag true is handed to the view model as is.
                        fragment.viewModel.uploadPendingTasks(
                            fragment.createDetailInfos(fragment.imagePaths, fragment.newSignatures, fragment.photoUpload3),
                            true
                        );
                    }
                }
            } else {
                fragment.imagePaths.clear();
                fragment.imagePaths.addAll(paths);
                if (fragment.newSignatures.size() > 0) {
                    fragment.viewModel.uploadSignatures(fragment.newSignatures);
                } else {
                    fragment.viewModel.uploadTasks(
                        fragment.createTaskItems(fragment.stsId, fragment.imagePaths, null, null),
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
