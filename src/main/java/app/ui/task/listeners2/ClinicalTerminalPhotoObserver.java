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
        // the toast text when the list has one.
        if (uploadedUrls.isEmpty() || app.util.ViewUtils.isErrorResult(uploadedUrls)) {
            fragment.dismissDialog();
            if (!uploadedUrls.isEmpty()) {
                ToastUtils.showShort(uploadedUrls.get(0));
            }
        } else {
            if (fragment.hasExistingTask) {
                // 只保留已是网络地址的图片，再追加本次上传结果
                fragment.photoPaths.removeIf(it -> !it.startsWith("http"));
                fragment.photoPaths.addAll(uploadedUrls);
                // Update mode checks uploadReportPaths. Signatures upload first if any exist; otherwise the
                // merged URL list is submitted straight away.
                if (fragment.uploadReportPaths.size() > 0) {
                    fragment.viewModel.uploadSignatures(fragment.uploadReportPaths);
                } else {
                    fragment.viewModel.uploadPendingTasks(
                            fragment.buildUpdateInfos(fragment.photoPaths, fragment.reportPaths), true);
                }
            } else {
                // A new record replaces the list outright with this batch. The next step then
                // checks reportPaths, not uploadReportPaths.
                fragment.photoPaths.clear();
                fragment.photoPaths.addAll(uploadedUrls);
                if (fragment.reportPaths.size() > 0) {
                    fragment.viewModel.uploadSignatures(fragment.reportPaths);
                } else {
                    fragment.viewModel.uploadTasks(
                            fragment.buildTaskItems(fragment.stsId, fragment.photoPaths, fragment.reportPaths), true);
                }
            }
        }
    }
}
