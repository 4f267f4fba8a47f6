package tender.ui.task.listeners;

import app.util.ViewUtils;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.task.listener.TaskViewModel;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

/**
 * Receives uploaded photo paths and starts the next upload in a fixed chain. The order is
 * signatures, attachments, receipts, certificates, contracts. The first group with paths is
 * started and the method returns; only when all groups are empty is the task submitted here.
 */
public final class MeetingResultObserver implements r {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public MeetingResultObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
        List list = (List) obj;
        // A flagged result carries its message as the first element, which is shown after the
        // loading dialog is closed.
        if (list.isEmpty() || ViewUtils.isEmptyList(list)) {
            fragment.dismissDialog();
            ToastUtils.showShort((CharSequence) list.get(0));
            return;
        }

        // Upload the next non-empty image group, otherwise submit the task.
        if (fragment.isEditMode) {
            // Remote photo paths, those starting with http, are kept and local ones dropped.
            // Example: [remote A, local B] plus [C] gives [A, C].
            Iterator<String> iterator = fragment.photoPaths.iterator();
            while (iterator.hasNext()) {
                String path = iterator.next();
                if (!path.startsWith("http")) {
                    iterator.remove();
                }
            }
            fragment.photoPaths.addAll(list);
            // Edit mode checks only the new* lists, so groups with nothing new added are skipped
            // and their existing paths are submitted unchanged.
            if (fragment.newSignPaths.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.newSignPaths);
                return;
            }
            if (fragment.newAttachmentPaths.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadAttachments(fragment.newAttachmentPaths);
                return;
            }
            if (fragment.newReceiptPaths.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadReceipts(fragment.newReceiptPaths);
                return;
            }
            if (fragment.newCertificatePaths.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadCertificates(fragment.newCertificatePaths);
                return;
            }
            if (fragment.newContractPaths.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.newContractPaths);
                return;
            }
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(
                    fragment.buildUpdateInfos(
                            fragment.photoPaths,
                            fragment.signPaths,
                            fragment.attachmentPaths,
                            fragment.receiptPaths,
                            fragment.certificatePaths,
                            fragment.contractPaths
                    ),
                    true
            );
            return;
        }

        // Outside edit mode all photos are new, so the upload result replaces the list.
        fragment.photoPaths.clear();
        fragment.photoPaths.addAll(list);
        // Each return hands control to the next upload; reordering these checks changes which
        // group uploads next.
        if (fragment.signPaths.size() > 0) {
            ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.signPaths);
            return;
        }
        if (fragment.attachmentPaths.size() > 0) {
            ((TaskViewModel) fragment.viewModel).uploadAttachments(fragment.attachmentPaths);
            return;
        }
        if (fragment.receiptPaths.size() > 0) {
            ((TaskViewModel) fragment.viewModel).uploadReceipts(fragment.receiptPaths);
            return;
        }
        if (fragment.certificatePaths.size() > 0) {
            ((TaskViewModel) fragment.viewModel).uploadCertificates(fragment.certificatePaths);
            return;
        }
        if (fragment.contractPaths.size() > 0) {
            ((TaskViewModel) fragment.viewModel).uploadContracts(fragment.contractPaths);
            return;
        }
        ((TaskViewModel) fragment.viewModel).uploadTasks(
                fragment.buildTaskItems(
                        fragment.statusId,
                        fragment.photoPaths,
                        fragment.signPaths,
                        fragment.attachmentPaths,
                        fragment.receiptPaths,
                        fragment.certificatePaths,
                        fragment.contractPaths
                ),
                true
        );
    }
}
