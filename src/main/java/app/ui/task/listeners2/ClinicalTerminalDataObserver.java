/*
 * Receives the list returned by a report image upload. A non-empty list with no null entry is
 * merged into fragment.reportPaths, and photoPaths and reportPaths then go to the view model.
 * fragment.hasExistingTask decides whether that call updates a pending task or creates a new one
 * with stsId. Any other list dismisses the dialog and shows its first entry as a toast.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import java.util.Iterator;
import java.util.List;

import app.util.ViewUtils;
import androidx.lifecycle.Observer;

/**
 * 数据监听
 */

public final class ClinicalTerminalDataObserver implements Observer {

    /**
     * Receives the upload result for the report list and starts the task upload.
     */
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalDataObserver(ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // This cast is unchecked: a value that is not a List throws ClassCastException, and null
        // fails at isEmpty.
        List<String> imageInfos = (List<String>) o;
        // One null element sends the whole batch down the failure path, even if the other entries
        // are valid.
        if (!imageInfos.isEmpty() && !ViewUtils.hasNullElement(imageInfos)) {
            if (fragment.hasExistingTask) {
                // 只保留已是网络地址的图片，再追加本次结果
                Iterator<String> it = fragment.reportPaths.iterator();
                // Entries that already start with "http" are kept and all others are dropped
                // before the new results are appended. For example, [httpA, localB] plus [httpC]
                // becomes [httpA, httpC].
                while (it.hasNext()) {
                    if (!it.next().startsWith("http")) {
                        it.remove();
                    }
                }
                fragment.reportPaths.addAll(imageInfos);
                fragment.viewModel.uploadPendingTasks(fragment.buildUpdateInfos(fragment.photoPaths, fragment.reportPaths), true);
            } else {
                // For a new task, reportPaths is replaced outright by this upload's results.
                fragment.reportPaths.clear();
                fragment.reportPaths.addAll(imageInfos);
                fragment.viewModel.uploadTasks(fragment.buildTaskItems(fragment.stsId, fragment.photoPaths, fragment.reportPaths), true);
            }
        } else {
            fragment.dismissDialog();
            // An empty list dismisses the dialog without any toast.
            if (!imageInfos.isEmpty()) {
                ToastUtils.showShort(imageInfos.get(0));
            }
        }
    }

}
