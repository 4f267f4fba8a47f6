package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.task.listener.TaskViewModel;

import java.util.Iterator;
import java.util.List;

/**
 * 数据请求的观察者
 */
public final class MeetingDataLoadObserver implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public MeetingDataLoadObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    /**
     * Receives the strings returned for the first image group and starts the next step of the
     * submit chain.
     */
    @Override
    public final void onChanged(Object obj) {
        List<String> list = (List) obj;
        // On error, the first entry is shown as the message and the progress dialog closes. No
        // further upload or submit starts.
        if (list.isEmpty() || app.util.ViewUtils.isErrorResult(list)) {
            fragment.dismissDialog();
            ToastUtils.showShort((CharSequence) list.get(0));
            return;
        }
        // A re-upload sends the added* lists and saves through buildUpdateData. A first submit
        // sends the full lists and uses buildSubmitData.
        if (fragment.isReupload) {
            // Keeps entries starting with "http" and drops the rest. For example, one remote and
            // one local entry plus one returned string leave two remote entries, the old one
            // first.
            Iterator<String> iterator = fragment.firstImages.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().startsWith("http")) {
                    iterator.remove();
                }
            }
            fragment.firstImages.addAll(list);
            // Only the first non-empty group is started here, in the order second, third, fourth,
            // contract. When none is left, the form is sent.
            if (fragment.addedSecondImages.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadSecondImages(fragment.addedSecondImages);
            } else if (fragment.addedThirdImages.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadThirdImages(fragment.addedThirdImages);
            } else if (fragment.addedFourthImages.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadFourthImages(fragment.addedFourthImages);
            } else if (fragment.addedContractImages.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.addedContractImages);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildUpdateData(fragment.taskInfo, fragment.firstImages, fragment.secondImages, fragment.thirdImages, fragment.fourthImages, fragment.contractImages), true);
            }
        } else {
            // Cleared first so the group holds only the returned strings.
            fragment.firstImages.clear();
            fragment.firstImages.addAll(list);
            if (fragment.secondImages.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadSecondImages(fragment.secondImages);
            } else if (fragment.thirdImages.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadThirdImages(fragment.thirdImages);
            } else if (fragment.fourthImages.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadFourthImages(fragment.fourthImages);
            } else if (fragment.contractImages.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.contractImages);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildSubmitData(fragment.taskBean, fragment.taskInfo, fragment.firstImages, fragment.secondImages, fragment.thirdImages, fragment.fourthImages, fragment.contractImages), true);
            }
        }
    }
}
