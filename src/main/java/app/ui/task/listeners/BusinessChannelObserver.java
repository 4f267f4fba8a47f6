/*
 * Turns an upload result into the fragment's reportPhotoPaths and submits the task through its
 * TaskViewModel. An existing task keeps earlier entries starting with "http", appends the result
 * and calls uploadPendingTasks. A new task replaces the list and calls uploadTasks with mainId.
 * Empty or error results submit nothing.
 */
package app.ui.task.listeners;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import java.util.Iterator;
import java.util.List;

import app.util.ViewUtils;
import app.task.listener.TaskViewModel;

/**
 * Handles the upload result. A non-empty list that is not an error result holds image URLs;
 * otherwise its first entry, if any, is shown as a toast.
 */
public final class BusinessChannelObserver implements Observer {
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelObserver(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        // The cast is unchecked, and a null emission throws at isEmpty.
        List<String> strings = (List<String>) value;
        if (!strings.isEmpty() && !ViewUtils.isErrorResult(strings)) {
            if (fragment.hasTask) {
                // 修改时只保留已上传的网络图片，再追加本次上传的图片
                Iterator<String> iterator = fragment.reportPhotoPaths.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.reportPhotoPaths.addAll(strings);
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(
                        fragment.buildDetailInfos(fragment.sitePhotoPaths, fragment.reportPhotoPaths), true);
            } else {
                // Clearing first makes the list hold this result alone.
                fragment.reportPhotoPaths.clear();
                fragment.reportPhotoPaths.addAll(strings);
                ((TaskViewModel) fragment.viewModel).uploadTasks(
                        fragment.buildTaskItems(fragment.mainId, fragment.sitePhotoPaths, fragment.reportPhotoPaths), true);
            }
        } else {
            fragment.dismissDialog();
            // An empty list dismisses the dialog silently, while an error list also shows its
            // first entry.
            if (!strings.isEmpty()) {
                ToastUtils.showShort((CharSequence) strings.get(0));
            }
        }
    }
}
