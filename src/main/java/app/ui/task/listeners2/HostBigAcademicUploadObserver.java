/*
 * Runs whenever the upload LiveData emits, ignoring the value itself. It resets the fragment's
 * inputs against emptyList, closes TaskDetailActivity through ActivityUtil and then the fragment's
 * own host activity. It then shows a success toast and posts action 100 to the default EventBus
 * via TaskUiUtils.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import androidx.lifecycle.Observer;
import org.greenrobot.eventbus.EventBus;

/**
 * 数据监听
 */

public final class HostBigAcademicUploadObserver implements Observer {

    public final HostBigAcademicConferencesFragmentV2 fragment;

    public HostBigAcademicUploadObserver(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ViewUtils.resetInputs(fragment.inputViews, fragment.emptyList);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity returns null once the fragment is detached, and in that case only the host's
        // finish call is skipped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }

}
