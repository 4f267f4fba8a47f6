/*
 * Reacts to the upload result list for the doctor questionnaire. An empty or error result closes
 * the progress dialog and toasts the first entry. Otherwise the returned entries become attachment
 * URLs and the form is sent: through uploadPendingTasks with buildUpdateInfos when isLoadingMode
 * is set, and through uploadTasks with buildTaskItems otherwise.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.task.listener.TaskViewModel;

public final class DoctorQuestionnaireDataObserver implements androidx.lifecycle.Observer {
    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorQuestionnaireDataObserver(DoctorQuestionnaireInquiryFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        DoctorQuestionnaireInquiryFragmentV2 fragment = this.fragment;
        final List newItems = (List) obj;
        Objects.requireNonNull(fragment);
        // An empty list just closes the dialog with no toast. An error list shows element 0, cast
        // to CharSequence, as the message.
        if (newItems.isEmpty() || app.util.ViewUtils.isErrorResult(newItems)) {
            fragment.dismissDialog();
            if (!newItems.isEmpty()) {
                ToastUtils.showShort((CharSequence) newItems.get(0));
            }
        } else if (fragment.isLoadingMode) {
            // Entries that do not start with "http", such as a local file path, are removed. What
            // is left is the entries already starting with "http", followed by the new items.
            Iterator it = fragment.attachmentUrls.iterator();
            while (it.hasNext()) {
                if (!((String) it.next()).startsWith("http")) {
                    it.remove();
                }
            }
            fragment.attachmentUrls.addAll(newItems);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildUpdateInfos(fragment.imageUrls, fragment.attachmentUrls), true);
        } else {
            // A fresh submission replaces the attachment list outright with the new entries.
            fragment.attachmentUrls.clear();
            fragment.attachmentUrls.addAll(newItems);
            ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.imageUrls, fragment.attachmentUrls), true);
        }
    }
}
