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
        // An empty result, or one for which ViewUtils.isErrorResult returns true, ends the chain. The
        // dialog is dismissed and any first element is shown as a toast.
        if (!result.isEmpty() && !app.util.ViewUtils.isErrorResult(result)) {
            if (this$0.isLoadingDetail) {
                // In edit mode, entries not starting with "http" are dropped before the result is
                // appended. For example, ["httpA", "local.jpg"] plus ["httpB"] gives ["httpA",
                // "httpB"].
                Iterator<String> iterator = this$0.photos3.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (!iterator.next().startsWith("http")) {
                            iterator.remove();
                        }
                    } else {
                        break;
                    }
                }
                this$0.photos3.addAll(result);
                // Edit mode uploads the *Urls lists, while new mode uploads the *Paths lists.
                if (this$0.newPhotos4.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadReceipts(this$0.newPhotos4);
                } else if (this$0.newPhotos5.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadCertificates(this$0.newPhotos5);
                } else if (this$0.newPhotos6.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadContracts(this$0.newPhotos6);
                } else {
                    ((TaskViewModel) this$0.viewModel).uploadPendingTasks(this$0.buildTaskDetailUpdates(this$0.photos1, this$0.photos2, this$0.photos3, this$0.photos4, this$0.photos5, this$0.photos6), true);
                }
            } else {
                // New mode replaces the whole list with the result.
                this$0.photos3.clear();
                this$0.photos3.addAll(result);
                if (this$0.photos4.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadReceipts(this$0.photos4);
                } else if (this$0.photos5.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadCertificates(this$0.photos5);
                } else if (this$0.photos6.size() > 0) {
                    ((TaskViewModel) this$0.viewModel).uploadContracts(this$0.photos6);
                } else {
                    ((TaskViewModel) this$0.viewModel).uploadTasks(this$0.buildTaskItems(this$0.statusId, this$0.photos1, this$0.photos2, this$0.photos3, this$0.photos4, this$0.photos5, this$0.photos6), true);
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
