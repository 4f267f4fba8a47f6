package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import java.util.Iterator;
import java.util.List;

import app.util.ViewUtils;
import data.observe.LiveDataObserver;

/**
 * 数据监听
 */

public final class ClinicalTerminalDataObserver implements LiveDataObserver {

    /**
     * Receives the upload result for the photo list and starts the task upload.
     */
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalDataObserver(ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        List<String> imageInfos = (List<String>) o;
        // A list with at least one element and no null counts as uploaded paths. Any other list
        // goes to the else branch.
        if (!imageInfos.isEmpty() && !ViewUtils.hasNullElement(imageInfos)) {
            if (fragment.isUpdate) {
                // 只保留已是网络地址的图片，再追加本次结果
                Iterator<String> it = fragment.photoPaths.iterator();
                while (it.hasNext()) {
                    if (!it.next().startsWith("http")) {
                        it.remove();
                    }
                }
                // Kept remote paths come first, followed by the new results in the order received.
                fragment.photoPaths.addAll(imageInfos);
                fragment.viewModel.uploadPendingTasks(fragment.buildUpdateInfos(fragment.detailList, fragment.photoPaths), true);
            } else {
                // A new task replaces the list entirely, so paths from an earlier attempt are not
                // sent again.
                fragment.photoPaths.clear();
                fragment.photoPaths.addAll(imageInfos);
                fragment.viewModel.uploadTasks(fragment.buildTaskItems(fragment.stsId, fragment.detailList, fragment.photoPaths), true);
            }
        } else {
            // The dialog is closed before the message, so the form can be used again.
            fragment.dismissDialog();
            // The first element is shown as the toast text.
            ToastUtils.showShort(imageInfos.get(0));
        }
    }

}
