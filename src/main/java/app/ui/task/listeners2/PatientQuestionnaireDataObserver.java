/*
 * Finishes a patient questionnaire submission when the attachment upload posts its result. A
 * non-empty list that is not a failure is merged into fragment.attachmentPaths, and then the task
 * data is uploaded. While editing it goes as detail updates that keep earlier http entries;
 * otherwise it goes as new task items built with statusId from only the returned paths. photoPaths
 * is passed along unchanged.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

import java.util.Iterator;
import java.util.List;

import app.util.ViewUtils;
import androidx.lifecycle.Observer;

/**
 * 患者调研问卷 - 数据观察者
 * 处理上传成功后的下一步操作
 */
public class PatientQuestionnaireDataObserver implements Observer {
    
    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientQuestionnaireDataObserver(PatientQuestionnaireSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        List<String> uploadedNewPaths = (List<String>) data;
        // Proceeds only on a non-empty result that is not a failure; otherwise its first entry, if
        // any, is shown as the message.
        if (!uploadedNewPaths.isEmpty() && !ViewUtils.isFailure(uploadedNewPaths)) {
            if (fragment.isEditing) {
                // 只保留已上传的网络地址
                Iterator<String> iterator = fragment.attachmentPaths.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.attachmentPaths.addAll(uploadedNewPaths);
                fragment.viewModel.uploadPendingTasks(
                        fragment.buildDetailUpdates(fragment.photoPaths, fragment.attachmentPaths),
                        true
                );
            } else {
                // Outside edit mode the list is replaced outright by the returned paths.
                fragment.attachmentPaths.clear();
                fragment.attachmentPaths.addAll(uploadedNewPaths);
                fragment.viewModel.uploadTasks(
                        fragment.buildTaskItems(fragment.statusId, fragment.photoPaths, fragment.attachmentPaths),
                        true
                );
            }
        } else {
            // Only this branch closes the progress dialog; on success it stays open for the task
            // upload.
            fragment.dismissDialog();
            if (!uploadedNewPaths.isEmpty()) {
                ToastUtils.showShort(uploadedNewPaths.get(0));
            }
        }
    }
}
