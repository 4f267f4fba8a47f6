/*
 * Continues the product promotion submission once image uploads report back. On failure it closes
 * the dialog and may toast the first entry. On success it merges the returned URLs into
 * selectedImages and sends either an update or a new task through the view model.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import java.util.List;

/**
 * 产品推广/品牌提醒 - 图片上传结果观察
 */
public final class ProductPhotoUrlObserver implements androidx.lifecycle.Observer {

    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

    public ProductPhotoUrlObserver(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object result) {
        // The emission must be a List of strings; any other type fails the cast here.
        List<String> urlList = (List<String>) result;
        // When this failure branch runs, the dialog closes and the first list entry, if any, is
        // shown as the message.
        if (urlList.isEmpty() || app.util.ViewUtils.isErrorResult(urlList)) {
            fragment.dismissDialog();
            if (!urlList.isEmpty()) {
                ToastUtils.showShort(urlList.get(0));
            }
        } else {
            if (fragment.hasExistingRecord) {
                // 只保留已是网络地址的图片，再追加本次上传结果
                fragment.selectedImages.removeIf(item -> !item.startsWith("http"));
                // Example: selectedImages holds one entry starting with http and one local path,
                // and two URLs come back; the result is the http entry followed by the two new
                // URLs.
                fragment.selectedImages.addAll(urlList);
                fragment.viewModel.uploadPendingTasks(fragment.buildTaskDetailUpdates(fragment.selectedImages), true);
            } else {
                fragment.selectedImages.clear();
                fragment.selectedImages.addAll(urlList);
                // New records are built with the fragment's stsId, while updates use
                // buildTaskDetailUpdates without it.
                fragment.viewModel.uploadTasks(fragment.buildTaskItems(fragment.stsId, fragment.selectedImages), true);
            }
        }
    }
}
