/*
 * Runs each time the small academic-conference upload result arrives, and ignores the emitted
 * value. It saves input history from inputViews and hintTexts, closes TaskDetailActivity and the
 * host activity, shows a success toast and posts code 100 on the default EventBus.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class UploadSuccessObserver2 implements androidx.lifecycle.Observer {

    public final HostSmallAcademicConferencesFragmentV2 fragment;

    @Override
    public final void onChanged(Object obj) {
        HostSmallAcademicConferencesFragmentV2 fragment = this.fragment;
        // History is written before any activity is finished.
        ViewUtils.saveInputHistory(fragment.inputViews, fragment.hintTexts);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity is null once the fragment is detached, so the check avoids a
        // NullPointerException.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }

    public UploadSuccessObserver2(HostSmallAcademicConferencesFragmentV2 hostSmallAcademicConferencesFragmentV2) {
        this.fragment = hostSmallAcademicConferencesFragmentV2;
    }
}
