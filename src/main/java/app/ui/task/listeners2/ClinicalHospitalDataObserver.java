package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ClinicalHospitalDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    @Override
    public final void onChanged(Object obj) {
        ClinicalHospitalInformationResearchFragmentV2 fragment = this.fragment;
        List<String> response = (List<String>) obj;
        Objects.requireNonNull(fragment);
        // A result list counts as success only when it is non-empty and has no error entry.
        // Otherwise the dialog is closed and the first entry, if any, is shown as the message.
        if (!response.isEmpty() && !ViewUtils.hasError(response)) {
            if (fragment.isUpdate) {
                // Keep only already uploaded (remote) photos before adding the new results
                Iterator<String> iterator = fragment.photoPaths.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                // For example, two remote URLs and one local path plus two new results leave four
                // entries to upload.
                fragment.photoPaths.addAll(response);

                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetailUpdates(fragment.photoPaths), true);
            } else {
                // A new record replaces the whole list with the results.
                fragment.photoPaths.clear();
                fragment.photoPaths.addAll(response);

                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.stfStsId, fragment.photoPaths), true);
            }
        } else {
            fragment.dismissDialog();
            if (!response.isEmpty()) {
                ToastUtils.showShort(response.get(0));
            }
        }
    }

    public ClinicalHospitalDataObserver(ClinicalHospitalInformationResearchFragmentV2 clinicalHospitalInformationResearchFragmentV2) {
        this.fragment = clinicalHospitalInformationResearchFragmentV2;
    }
}
