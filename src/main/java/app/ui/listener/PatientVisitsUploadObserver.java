/*
 * Runs when the observed upload result changes, ignoring the posted value. It saves input history
 * from autoCompleteViews with the fragment's options, then finishes TaskDetailActivity and the
 * host activity. It then shows a short toast and posts action 100 on the default EventBus.
 */
package app.ui.listener;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PatientVisitsUploadObserver implements androidx.lifecycle.Observer {
    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientVisitsUploadObserver(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PatientVisitsServiceFragmentV5 m_this = fragment;

        ViewUtils.saveInputHistory(m_this.autoCompleteViews, m_this.options);
        // The detail screen is closed by class through ActivityUtil, so this runs even though the
        // fragment belongs to another activity.
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        if (m_this.getActivity() != null) {
            m_this.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
