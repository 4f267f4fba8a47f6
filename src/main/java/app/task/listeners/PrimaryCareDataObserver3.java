/*
 * Handles the upload result for the second photo group of the primary care screen and then submits
 * the task together with photoPaths. When loading is set, uploaded entries are kept, the results
 * are appended and uploadPendingTasks is called. Otherwise secondPhotoPaths is replaced and
 * uploadTasks is called with items built from stsId. An empty or error list closes the dialog and
 * shows its first entry, if there is one.
 */
package app.task.listeners;

import androidx.lifecycle.Observer;

import app.util.ViewUtils;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import java.util.Iterator;
import java.util.List;

public final class PrimaryCareDataObserver3 implements Observer {
  public final PrimaryCareMaintenanceFragmentV3 fragment;

  public PrimaryCareDataObserver3(PrimaryCareMaintenanceFragmentV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object object) {
    PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
    List list = (List) object;
    if (!list.isEmpty() && !ViewUtils.isErrorResult(list)) {
      if (fragment.loading) {
        // keep only images that are already uploaded, then append the new results
        Iterator<String> iterator = fragment.secondPhotoPaths.iterator();
        while (iterator.hasNext()) {
          if (!iterator.next().startsWith("http")) {
            iterator.remove();
          }
        }
        fragment.secondPhotoPaths.addAll(list);
        fragment.viewModel.uploadPendingTasks(
            fragment.buildTaskDetails(fragment.photoPaths, fragment.secondPhotoPaths), true);
      } else {
        fragment.secondPhotoPaths.clear();
        fragment.secondPhotoPaths.addAll(list);
        fragment.viewModel.uploadTasks(fragment.buildTaskItems(fragment.stsId,
            fragment.photoPaths, fragment.secondPhotoPaths), true);
      }
    } else {
      fragment.dismissDialog();
      if (!list.isEmpty()) {
        ToastUtils.showShort((CharSequence) list.get(0));
      }
    }
  }
}
