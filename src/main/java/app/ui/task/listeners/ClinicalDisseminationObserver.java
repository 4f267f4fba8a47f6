/*
 * Handles each list the clinical dissemination fragment observes and turns it into an upload
 * through the fragment's TaskViewModel. An empty list, or one that ViewUtils.hasError flags, only
 * ends the progress dialog; in the flagged case the first entry is shown as a message. Otherwise
 * the entries are merged into the fragment's shared uploadPaths list. In detail mode that list is
 * sent with uploadPendingTasks, and outside it with uploadTasks.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

import app.util.ViewUtils;
import app.task.listener.TaskViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ClinicalDisseminationObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalDisseminationObserver(ClinicalAcademicInformationDisseminationFragment clinicalAcademicInformationDisseminationFragment) {
        this.fragment = clinicalAcademicInformationDisseminationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        ClinicalAcademicInformationDisseminationFragment clinicalAcademicInformationDisseminationFragment = this.fragment;
        Objects.requireNonNull(clinicalAcademicInformationDisseminationFragment);
        // In the error case the first element is cast to CharSequence and shown as the toast text.
        // An empty list dismisses the dialog with no toast.
        if (list.isEmpty() || ViewUtils.hasError(list)) {
            clinicalAcademicInformationDisseminationFragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        } else if (clinicalAcademicInformationDisseminationFragment.isDetailMode) {
            // Keep only the photos already uploaded, then append the new ones
            Iterator<String> it = clinicalAcademicInformationDisseminationFragment.uploadPaths.iterator();
            while (it.hasNext()) {
                // Example: uploadPaths holds one entry beginning with http and one local path, and
                // the new list holds one path. The local entry is removed and the new path is
                // appended, giving the http entry followed by the new path.
                if (!it.next().startsWith("http")) {
                    it.remove();
                }
            }
            // uploadPaths is the fragment's own list, so buildDetailInfos and any later reads see
            // the merged contents.
            clinicalAcademicInformationDisseminationFragment.uploadPaths.addAll(list);
            ((TaskViewModel) clinicalAcademicInformationDisseminationFragment.viewModel).uploadPendingTasks(clinicalAcademicInformationDisseminationFragment.buildDetailInfos(clinicalAcademicInformationDisseminationFragment.uploadPaths), true);
        } else {
            // Outside detail mode the new list replaces uploadPaths completely, and the items are
            // built with the fragment's stsId.
            clinicalAcademicInformationDisseminationFragment.uploadPaths.clear();
            clinicalAcademicInformationDisseminationFragment.uploadPaths.addAll(list);
            ((TaskViewModel) clinicalAcademicInformationDisseminationFragment.viewModel).uploadTasks(clinicalAcademicInformationDisseminationFragment.buildTaskItems(clinicalAcademicInformationDisseminationFragment.stsId, clinicalAcademicInformationDisseminationFragment.uploadPaths), true);
        }
    }
}
