/*
 * Runs when the doctor questionnaire upload result is observed, and ignores the emitted value. It
 * saves the form's inputs alongside their empty hints, closes the task detail activity and the
 * fragment's own activity, shows a success toast and posts event 100 on the default EventBus.
 */
package app.ui.task.listeners;

import android.widget.EditText;

import app.util.ViewUtils;
import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import java.util.List;

/**
 * 拜访任务-医生问卷调查 数据上传
 */
public final class DoctorQuestionnaireUploadObserver implements androidx.lifecycle.Observer {

    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorQuestionnaireUploadObserver(DoctorQuestionnaireInquiryFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final void onChanged(Object params) {
        DoctorQuestionnaireInquiryFragment fragment = this.fragment;
        List<? extends EditText> view = fragment.editTextList;
        List<String> list = fragment.emptyHints;
        // Inputs are saved before either activity is asked to finish.
        ViewUtils.saveInputs(view, list);

        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() returns null once the fragment is detached, and the check skips finish in
        // that case.
        if (fragment.getActivity() != null)
            fragment.getActivity().finish();
        ToastUtils.showShort("上传成功！");
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        // The event is posted after both finish calls, so subscribers receive it once teardown has
        // been requested.
        TaskUiUtils.postEvent(100, eventBus);
    }
}
