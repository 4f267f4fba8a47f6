/*
 * Takes the upload result for the sixth photo group of the departmental meeting screen and submits
 * the task with all six groups. When detailLoading is set, the results are merged into
 * uploadPaths6 and uploadPendingTasks is called with detail update infos. Otherwise uploadPaths6
 * is replaced and uploadTasks is called with items built from statusId. An empty or error list
 * closes the dialog and shows its first entry as a message.
 */
package app.task.listeners;

import androidx.lifecycle.Observer;

import app.util.ViewUtils;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import java.util.Iterator;
import java.util.List;

public final class OrganizeMeetingsDataObserver2 implements Observer {
  public final OrganizeDepartmentalMeetingsV3 fragment;

  public OrganizeMeetingsDataObserver2(OrganizeDepartmentalMeetingsV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object object) {
    OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
    List list = (List) object;
    if (!list.isEmpty() && !ViewUtils.isErrorResult(list)) {
      if (fragment.detailLoading) {
        // keep only images that are already uploaded, then append the new results
        Iterator<String> iterator = fragment.uploadPaths6.iterator();
        while (iterator.hasNext()) {
          if (!iterator.next().startsWith("http")) {
            iterator.remove();
          }
        }
        fragment.uploadPaths6.addAll(list);
        fragment.viewModel.uploadPendingTasks(fragment.buildDetailUpdateInfos(fragment.uploadPaths1,
            fragment.uploadPaths2, fragment.uploadPaths3, fragment.uploadPaths4,
            fragment.uploadPaths5, fragment.uploadPaths6), true);
      } else {
        fragment.uploadPaths6.clear();
        fragment.uploadPaths6.addAll(list);
        fragment.viewModel.uploadTasks(fragment.buildTaskItems(fragment.statusId,
            fragment.uploadPaths1, fragment.uploadPaths2, fragment.uploadPaths3,
            fragment.uploadPaths4, fragment.uploadPaths5, fragment.uploadPaths6), true);
      }
    } else {
      fragment.dismissDialog();
      if (!list.isEmpty()) {
        ToastUtils.showShort((CharSequence) list.get(0));
      }
    }
  }
}
