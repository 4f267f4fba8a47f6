/*
 * Handles the upload result for the clinical academic materials task. An empty or error result
 * closes the dialog and toasts the first message. Otherwise the returned paths are merged into the
 * image list, and the task is sent as a pending update or as a new upload.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import java.util.List;
import java.util.Objects;

import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

public final class PromotionMaterialsObserver2 implements androidx.lifecycle.Observer {
    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

    public PromotionMaterialsObserver2(PromotionOfClinicalAcademicMaterialsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PromotionOfClinicalAcademicMaterialsFragmentV2 fragment = this.fragment;
        List data = (List) value;
        Objects.requireNonNull(fragment);

        // The toast reads data.get(0) as text, so only a non-empty error list produces one.
        if (data.isEmpty() || ViewUtils.isErrorResult(data)) {
            fragment.dismissDialog();
            if (!data.isEmpty()) {
                ToastUtils.showShort((CharSequence) data.get(0));
            }
            return;
        }


        // hasExistingDetail picks between updating existing details and creating new task items.
        if (fragment.hasExistingDetail) {
            // Editing: remove local paths (non-http), add uploaded ones, then upload as pending
            fragment.allImagePaths.removeIf(p -> !p.startsWith("http"));
            fragment.allImagePaths.addAll(data);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetails(fragment.allImagePaths), true);
        } else {
            // Creating: clear + replace with uploaded paths
            fragment.allImagePaths.clear();
            fragment.allImagePaths.addAll(data);
            ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.allImagePaths), true);
        }
    }
}
