/*
 * Reacts to a list of uploaded paths for the patient questionnaire. An empty or error result
 * closes the progress dialog and toasts the first message. A good result is merged into the photo
 * list, and then either signatures or the task itself is uploaded next.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import java.util.List;
import java.util.Objects;

import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

public final class PatientQuestionnaireObserver implements androidx.lifecycle.Observer {
    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientQuestionnaireObserver(PatientQuestionnaireSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {

        PatientQuestionnaireSurveyFragmentV2 fragment = this.fragment;
        List data = (List) value;
        Objects.requireNonNull(fragment);

        // An empty list or one that ViewUtils flags as an error stops here; only a non-empty list
        // has a first element to show.
        if (data.isEmpty() || ViewUtils.isErrorResult(data)) {
            fragment.dismissDialog();
            if (!data.isEmpty()) {
                ToastUtils.showShort((CharSequence) data.get(0));
            }
            return;
        }


        if (fragment.isEditing) {
            // Entries not starting with http are dropped and the returned ones appended; one
            // remote and one local entry plus one returned path leaves two remote entries.
            fragment.photoPaths.removeIf(p -> !p.startsWith("http"));
            fragment.photoPaths.addAll(data);

            // Signatures are uploaded first when any local attachment paths exist; otherwise the
            // detail update is sent at once.
            if (fragment.localAttachmentPaths.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.localAttachmentPaths);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailUpdates(fragment.photoPaths, fragment.attachmentPaths), true);
            }
        } else {
            // A new task replaces the whole photo list with the returned paths.
            fragment.photoPaths.clear();
            fragment.photoPaths.addAll(data);
            // The same rule applies here: attachments first if there are any, otherwise the new
            // task items are uploaded directly.
            if (fragment.attachmentPaths.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.attachmentPaths);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.photoPaths, fragment.attachmentPaths), true);
            }
        }


    }
}
