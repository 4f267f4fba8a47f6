/*
 * Handles the result of a photo upload on the clinical academic dissemination screen. On a usable
 * list it merges the returned paths into mUploadImgs. It then submits the task through the view
 * model, as an update or a new submission depending on isUpdate. Otherwise it dismisses the dialog
 * and toasts the first list element.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import app.util.ViewUtils;
import app.task.listener.TaskViewModel;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

import java.util.Iterator;
import java.util.List;

public final class ClinicalAcademicDataObserver2 implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public ClinicalAcademicDataObserver2(ClinicalAcademicInformationDisseminationFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ClinicalAcademicInformationDisseminationFragment2 fragment = this.fragment;
        List list = (List) obj;
        // An error result still arrives as a list, with its message as the first element, as the
        // else branch shows. That is why emptiness alone is not enough.
        if (!list.isEmpty() && !ViewUtils.isErrorResult(list)) {
            if (fragment.isUpdate) {
                // Keep only already uploaded (remote) photos before adding the new ones
                Iterator<String> iterator = fragment.mUploadImgs.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.mUploadImgs.addAll(list);
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.infoItems(fragment.mUploadImgs), true);
            } else {
                // A new submission replaces the whole list rather than merging into it.
                fragment.mUploadImgs.clear();
                fragment.mUploadImgs.addAll(list);
                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.categoryItems(fragment.statusId, fragment.mUploadImgs), true);
            }
        } else {
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        }
    }
}
