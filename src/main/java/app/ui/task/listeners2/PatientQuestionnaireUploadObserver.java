/*
 * Runs when a patient questionnaire upload reports back. The emitted value is never read, so every
 * emission takes this path. The input views and options go to ViewUtils.submitInputs. Then
 * TaskDetailActivity and the fragment's own activity are closed, a success toast shows, and action
 * 100 is posted on the default EventBus.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PatientQuestionnaireUploadObserver implements androidx.lifecycle.Observer {
    public final PatientQuestionnaireSurveyFragmentV2 fragment;

    public PatientQuestionnaireUploadObserver(PatientQuestionnaireSurveyFragmentV2 patientQuestionnaireSurveyFragmentV2) {
        this.fragment = patientQuestionnaireSurveyFragmentV2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PatientQuestionnaireSurveyFragmentV2 patientQuestionnaireSurveyFragmentV2 = this.fragment;
        // submitInputs runs first, while the fragment's views still exist, before any activity is
        // finished.
        ViewUtils.submitInputs(patientQuestionnaireSurveyFragmentV2.inputViews, patientQuestionnaireSurveyFragmentV2.options);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity is null after detach, so the check guards finish. The toast and event still
        // follow.
        if (patientQuestionnaireSurveyFragmentV2.getActivity() != null) {
            patientQuestionnaireSurveyFragmentV2.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        // Posted last, through TaskUiUtils, on the default EventBus instance that any subscriber
        // elsewhere would share.
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
