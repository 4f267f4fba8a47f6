/*
 * Runs after a successful hospital inventory upload, whatever value is emitted. It saves the typed
 * inputs as history, closes TaskDetailActivity and the host activity, shows a success toast and
 * posts action 100 on the default EventBus.
 */
package app.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import app.helper.TaskUiUtils;

public final class HospitalInventoryUploadObserver implements androidx.lifecycle.Observer {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    @Override
    public final void onChanged(Object obj) {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        // History is saved first, while the fragment's input views are still in place.
        app.util.ViewUtils.saveInputHistory(fragment.inputViews, fragment.dropdownOptions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity is null once the fragment is detached, and then the finish is skipped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }

    public HospitalInventoryUploadObserver(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
