/*
 * Handles a completed upload for the case call service form. It saves the current inputs under
 * their item names, closes TaskDetailActivity and the fragment's own activity, shows a success
 * toast and posts action 100 on the default EventBus. The observed value is ignored; only the
 * notification itself matters.
 */
package app.ui.task.listeners;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import org.greenrobot.eventbus.EventBus;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class CaseCallUploadObserver implements Observer {
    public final CaseCallServiceFragment fragment;

    public CaseCallUploadObserver(CaseCallServiceFragment caseCallServiceFragment) {
        this.fragment = caseCallServiceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CaseCallServiceFragment caseCallServiceFragment = this.fragment;
        ViewUtils.saveInputs(caseCallServiceFragment.inputViews, caseCallServiceFragment.itemNames);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // A fragment that is already detached has no activity, so the null check skips the finish
        // instead of failing.
        if (caseCallServiceFragment.getActivity() != null) {
            caseCallServiceFragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
