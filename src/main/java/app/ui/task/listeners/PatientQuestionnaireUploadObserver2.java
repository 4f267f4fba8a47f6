/*
 * Observes the result of the image upload and moves the submit on to its next step. A non-empty
 * list that isErrorResult does not flag is taken as the uploaded image paths: in edit mode they
 * are appended to the remote entries already in photoPaths, otherwise they replace photoPaths. If
 * attachments are still waiting, uploadSignatures sends them next; if not, the task is submitted
 * at once. An empty or error list ends the flow by closing the dialog.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import app.task.listener.TaskViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PatientQuestionnaireUploadObserver2 implements androidx.lifecycle.Observer {

    public final PatientQuestionnaireSurveyFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PatientQuestionnaireSurveyFragment fragment = this.fragment;
        List list = (List) obj;
        // Any other list is treated as an error: the dialog is dismissed and the first element is
        // shown as the toast message when the list has one.
        if (!list.isEmpty() && !app.util.ViewUtils.isErrorResult(list)) {
            TaskViewModel viewModel;
            ArrayList<String> pending;
            // isEditing picks both how photoPaths is rebuilt and which attachment list and submit
            // call are used.
            if (fragment.isEditing) {
                // keep only images that are already on the server, then add the new uploads
                Iterator<String> iterator = fragment.photoPaths.iterator();
                while (iterator.hasNext()) {
                    // Entries not starting with http are local files and are dropped; e.g.
                    // ["http-a", "/sd/b.jpg"] with the result ["http-c"] ends up as ["http-a",
                    // "http-c"].
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                // New uploads go after the remote images that were kept, so those keep their
                // order.
                fragment.photoPaths.addAll(list);
                // In edit mode localAttachments decides the branch, not attachmentPaths; a size of
                // 0 means nothing is left to upload.
                if (fragment.localAttachments.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildUpdateInfos(fragment.photoPaths, fragment.attachmentPaths), true);
                    // Returning here skips uploadSignatures, so the submit is the final step of
                    // this branch.
                    return;
                }
                viewModel = (TaskViewModel) fragment.viewModel;
                pending = fragment.localAttachments;
            } else {
                // Clearing first makes photoPaths hold exactly the upload result in create mode.
                fragment.photoPaths.clear();
                fragment.photoPaths.addAll(list);
                // Create mode tests attachmentPaths and submits through buildTaskItems with
                // statusId instead of the update builder.
                if (fragment.attachmentPaths.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.photoPaths, fragment.attachmentPaths), true);
                    return;
                }
                viewModel = (TaskViewModel) fragment.viewModel;
                pending = fragment.attachmentPaths;
            }
            // When attachments are pending, the task is not submitted in this call; only the
            // attachment upload starts.
            viewModel.uploadSignatures(pending);
        } else {
            // Reached for an empty list or an error result; the toast shows element 0, cast to
            // CharSequence, so that element must be text.
            fragment.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        }
    }

    public PatientQuestionnaireUploadObserver2(PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }
}
