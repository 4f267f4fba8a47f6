package tender.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.task.listener.TaskViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Handles the picture upload result, then starts the next stage in a fixed order: receipts,
 * certificates, contracts, and the task submission only when none of those are pending.
 */
public final class OrganizeListObserver implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    @Override
    public final void onChanged(Object o) {
        OrganizeDepartmentalMeetingsV4 this$0 = fragment;
        List result = (List) o;
        Objects.requireNonNull(this$0);
        // An empty result, or one for which e.k.a.b.c.a.a.e returns true, ends the chain. The
        // dialog is dismissed and any first element is shown as a toast.
        if (!result.isEmpty() && !app.util.ViewUtils.isErrorResult(result)) {
            if (this$0.isEditMode) {
                // In edit mode, entries not starting with "http" are dropped before the result is
                // appended. For example, ["httpA", "local.jpg"] plus ["httpB"] gives ["httpA",
                // "httpB"].
                Iterator<String> iterator = this$0.pictureUrls.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (!iterator.next().startsWith("http")) {
                            iterator.remove();
                        }
                    } else {
                        break;
                    }
                }
                this$0.pictureUrls.addAll(result);
                // Edit mode uploads the *Urls lists, while new mode uploads the *Paths lists.
                if (this$0.receiptUrls.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadReceipts(this$0.receiptUrls);
                } else if (this$0.certificateUrls.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadCertificates(this$0.certificateUrls);
                } else if (this$0.contractUrls.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadContracts(this$0.contractUrls);
                } else {
                    ((TaskViewModel) this$0.viewModel).uploadPendingTasks(this$0.buildPendingTasks(this$0.taskItems, this$0.photoPaths, this$0.pictureUrls, this$0.receiptPaths, this$0.certificatePaths, this$0.contractPaths), true);
                }
            } else {
                // New mode replaces the whole list with the result.
                this$0.pictureUrls.clear();
                this$0.pictureUrls.addAll(result);
                if (this$0.receiptPaths.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadReceipts(this$0.receiptPaths);
                } else if (this$0.certificatePaths.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadCertificates(this$0.certificatePaths);
                } else if (this$0.contractPaths.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadContracts(this$0.contractPaths);
                } else {
                    ((TaskViewModel) this$0.viewModel).uploadTasks(this$0.buildTasks(this$0.context, this$0.taskItems, this$0.photoPaths, this$0.pictureUrls, this$0.receiptPaths, this$0.certificatePaths, this$0.contractPaths), true);
                }
            }
        } else {
            this$0.dismissDialog();
            if (!result.isEmpty()) {
                // The first element is cast to CharSequence, so the list must hold text here.
                ToastUtils.showShort((CharSequence) result.get(0));
            }
        }
    }

    public OrganizeListObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }
}
