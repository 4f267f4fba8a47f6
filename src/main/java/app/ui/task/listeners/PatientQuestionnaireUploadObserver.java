/*
 * Runs when the patient questionnaire upload reports success and ignores the emitted value. It
 * passes the form's input views and error hints to ViewUtils.saveInputHistory and closes the task
 * detail screen and the host activity. It then shows a short success toast and posts action 100 on
 * the default EventBus.
 */
package app.ui.task.listeners;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

public final class PatientQuestionnaireUploadObserver implements androidx.lifecycle.Observer {
    public final PatientQuestionnaireSurveyFragment fragment;

    public PatientQuestionnaireUploadObserver(PatientQuestionnaireSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PatientQuestionnaireSurveyFragment fragment = this.fragment;
        app.util.ViewUtils.saveInputHistory(fragment.inputViews, fragment.errorHints);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // A detached fragment returns null here, so only the task detail screen is closed.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
