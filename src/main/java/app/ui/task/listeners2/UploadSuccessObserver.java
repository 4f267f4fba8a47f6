/*
 * Reacts to a successful upload in the case call service fragment. It clears the fragment's inputs
 * and suggestions, finishes TaskDetailActivity and the fragment's own activity, and shows a
 * success toast. It then hands 100 and the default EventBus to TaskUiUtils.postAction. The emitted
 * value itself is ignored.
 */
package app.ui.task.listeners2;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import org.greenrobot.eventbus.EventBus;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class UploadSuccessObserver implements Observer {
    public final CaseCallServiceFragmentV2 fragment;

    public UploadSuccessObserver(CaseCallServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ViewUtils.clearInputs(fragment.editTexts, fragment.suggestions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity returns null once the fragment is detached. In that case the finish call is
        // skipped, but the toast and the event still go out.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
