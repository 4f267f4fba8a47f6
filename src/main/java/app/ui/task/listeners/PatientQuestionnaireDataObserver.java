/*
 * Continues the patient questionnaire submission once the attachment upload result arrives. A
 * non-empty list that ViewUtils.isErrorResult does not flag becomes part of attachmentPaths and is
 * submitted together with photoPaths: as an update when isEditing is true, and as a new record
 * otherwise. Any other result closes the dialog and shows its first element as a toast when there
 * is one.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

import app.task.listener.TaskViewModel;

import java.util.Iterator;
import java.util.List;

public final class PatientQuestionnaireDataObserver implements androidx.lifecycle.Observer {
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientQuestionnaireDataObserver(PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        PatientQuestionnaireSurveyFragment fragment = this.fragment;
        List list = (List) o;
        if (!list.isEmpty() && !app.util.ViewUtils.isErrorResult(list)) {
            if (fragment.isEditing) {
                // keep only photos already on the server, then add the newly uploaded ones
                Iterator<String> iterator = fragment.attachmentPaths.iterator();
                while (iterator.hasNext()) {
                    // Example: a path beginning with http stays and a local file path is removed,
                    // then the new upload results are appended after the kept ones.
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.attachmentPaths.addAll(list);
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildUpdateInfos(fragment.photoPaths, fragment.attachmentPaths), true);
            } else {
                // A new record starts from the upload result alone, and statusId is passed to
                // buildTaskItems.
                fragment.attachmentPaths.clear();
                fragment.attachmentPaths.addAll(list);
                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.statusId, fragment.photoPaths, fragment.attachmentPaths), true);
            }
        } else {
            fragment.dismissDialog();
            // An empty list shows no message, so only the dialog is closed.
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        }
    }
}
