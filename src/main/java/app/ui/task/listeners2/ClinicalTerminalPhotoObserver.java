package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import java.util.List;

/**
 * 科室终端维护 - 照片上传完成监听
 */
public final class ClinicalTerminalPhotoObserver implements androidx.lifecycle.Observer {

    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalPhotoObserver(
            ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object result) {
        List<String> uploadedUrls = (List<String>) result;
        // When this failure branch runs, the dialog is closed and the first list entry is shown as
        // the toast text.
        if (uploadedUrls.isEmpty() || app.util.ViewUtils.isErrorResult(uploadedUrls)) {
            fragment.dismissDialog();
            ToastUtils.showShort(uploadedUrls.get(0));
        } else {
            if (fragment.isUpdate) {
                // 只保留已是网络地址的图片，再追加本次上传结果
                fragment.imageUrls.removeIf(it -> !it.startsWith("http"));
                fragment.imageUrls.addAll(uploadedUrls);
                // Update mode checks newPaths. Signatures upload first if any exist; otherwise the
                // merged URL list is submitted straight away.
                if (fragment.newPaths.size() > 0) {
                    fragment.viewModel.uploadSignatures(fragment.newPaths);
                } else {
                    fragment.viewModel.uploadPendingTasks(
                            fragment.buildUpdateInfos(fragment.imageUrls, fragment.localPaths), true);
                }
            } else {
                // A new record replaces the list outright with this batch. The next step then
                // checks localPaths, not newPaths.
                fragment.imageUrls.clear();
                fragment.imageUrls.addAll(uploadedUrls);
                if (fragment.localPaths.size() > 0) {
                    fragment.viewModel.uploadSignatures(fragment.localPaths);
                } else {
                    fragment.viewModel.uploadTasks(
                            fragment.buildTaskItems(fragment.statusId, fragment.imageUrls, fragment.localPaths), true);
                }
            }
        }
    }
}
