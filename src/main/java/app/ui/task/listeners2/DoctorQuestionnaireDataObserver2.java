/*
 * Takes the results of an image upload and starts the next upload step. An empty or error result
 * ends the flow. Otherwise the urls enter imageUrls, then signatures upload if any are waiting,
 * else the task data does, with loading mode choosing which lists and calls are used.
 */
package app.ui.task.listeners2;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import java.util.Iterator;
import java.util.List;

import app.task.listener.TaskViewModel;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DoctorQuestionnaireDataObserver2 implements Observer<List<String>> {
	public final DoctorQuestionnaireInquiryFragmentV2 fragment;
	
	@Override
	public void onChanged(List<String> urls) {
		DoctorQuestionnaireInquiryFragmentV2 fragment = this.fragment;
		// An empty list dismisses the dialog silently; a list that ViewUtils.isErrorResult flags
		// also shows its first entry as a toast.
		if (urls.isEmpty() || ViewUtils.isErrorResult(urls)) {
			fragment.dismissDialog();
			if (!urls.isEmpty()) {
				ToastUtils.showShort(urls.get(0));
			}
			return;
		}
		if (fragment.isLoadingMode) {
			// keep only already uploaded remote urls before appending the new ones
			Iterator<String> it = fragment.imageUrls.iterator();
			while (it.hasNext()) {
				// For example, two http urls and one local path, plus two new urls, leave four
				// entries.
				if (!it.next().startsWith("http")) {
					it.remove();
				}
			}
			fragment.imageUrls.addAll(urls);
			if (fragment.newAttachmentPaths.size() > 0) {
				((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.newAttachmentPaths);
			} else {
				((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildUpdateInfos(
					fragment.imageUrls, fragment.attachmentUrls), true);
			}
		} else {
			// Outside loading mode the previous urls are replaced wholesale, not merged.
			fragment.imageUrls.clear();
			fragment.imageUrls.addAll(urls);
			if (fragment.attachmentUrls.size() > 0) {
				((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.attachmentUrls);
			} else {
				((TaskViewModel) fragment.viewModel)
					.uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.imageUrls, fragment.attachmentUrls), true);
			}
		}
	}
}
