/*
 * Runs when the professional visits upload reports success; the value passed in is ignored. It
 * saves the typed input history, closes TaskDetailActivity and the fragment's own activity, shows
 * a fixed success toast, then posts code 100 on the default EventBus so other subscribers can
 * react.
 */
package app.task.listeners;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import org.greenrobot.eventbus.EventBus;

public final class ProfessionalVisitsUploadObserver implements Observer {
    public ProfessionalVisitsUploadObserver(ClinicalProfessionalVisitsFragmentV33 fragment) {
        this.fragment = fragment;
    }

    public final ClinicalProfessionalVisitsFragmentV33 fragment;

    @Override
    public final void onChanged(Object result) {
        // The typed answers are kept as suggestion history before the screens close.
        ViewUtils.saveInputHistory(fragment.inputViews, fragment.suggestions);
        // Closes every TaskDetailActivity tracked by ActivityUtil before finishing the current
        // one.
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("\u4e0a\u4f20\u6210\u529f\uff01");
        // The event is posted after the screens close, so subscribers still running get code 100.
        TaskUiUtils.postEvent(100, EventBus.getDefault());
    }
}
