/*
 * Handles the photo-upload result list for the clinical hospital research screen and then submits
 * the task. A usable result is merged into uploadPhotos and sent through TaskViewModel. An update
 * uses the pending-task path and a new task uses the new-task path. An empty or error result
 * closes the dialog instead.
 */
package app.task.listeners;

import androidx.lifecycle.Observer;

import app.util.ViewUtils;
import app.task.listener.TaskViewModel;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import java.util.Iterator;
import java.util.List;

public final class ClinicalResearchListObserver implements Observer {
  public final ClinicalHospitalInformationResearchFragmentV3 fragment;

  public ClinicalResearchListObserver(ClinicalHospitalInformationResearchFragmentV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object object) {
    ClinicalHospitalInformationResearchFragmentV3 fragment = this.fragment;
    List list = (List) object;
    // A list that is empty or flagged by ViewUtils.isErrorResult goes to the else branch and
    // nothing is submitted.
    if (!list.isEmpty() && !ViewUtils.isErrorResult(list)) {
      if (fragment.isUpdate) {
        // keep only images that are already uploaded, then append the new results
        Iterator<String> iterator = fragment.uploadPhotos.iterator();
        // Example: [uploaded a, local b] plus new [c] becomes [uploaded a, c].
        while (iterator.hasNext()) {
          if (!iterator.next().startsWith("http")) {
            iterator.remove();
          }
        }
        fragment.uploadPhotos.addAll(list);
        ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailInfos(fragment.uploadPhotos), true);
      } else {
        fragment.uploadPhotos.clear();
        fragment.uploadPhotos.addAll(list);
        ((TaskViewModel) fragment.viewModel).uploadTasks(
            fragment.buildTaskItems(fragment.stfStsId, fragment.uploadPhotos), true);
      }
    } else {
      fragment.dismissDialog();
      if (!list.isEmpty()) {
        // For an error result, the entry at index 0 is the text shown to the user; an empty list
        // only closes the dialog.
        ToastUtils.showShort((CharSequence) list.get(0));
      }
    }
  }
}
