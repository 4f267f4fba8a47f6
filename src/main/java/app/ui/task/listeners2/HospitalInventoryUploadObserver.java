/*
 * Reacts to an upload result. It marks the inputs and drop-down options as uploaded, closes the
 * task detail screen and this fragment's own activity, confirms with a toast and posts action 100
 * on the default EventBus. The value passed to onChanged is ignored.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class HospitalInventoryUploadObserver implements androidx.lifecycle.Observer {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryUploadObserver(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HospitalInventoryDataCollectionFragmentV2 fragment = this.fragment;
        ViewUtils.markUploaded(fragment.inputViews, fragment.dropdownOptions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity returns null once the fragment is detached; the remaining steps still run in
        // that case.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
