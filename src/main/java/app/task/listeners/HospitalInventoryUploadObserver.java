package app.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import app.helper.TaskUiUtils;

public final class HospitalInventoryUploadObserver implements c.q.r {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    @Override
    public final void a(Object obj) {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        // Runs once the upload succeeds, before the screens close.
        e.k.a.b.c.a.a.i(fragment.inputViews, fragment.dropdownOptions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() can be null if the fragment is already detached. The toast and post still
        // run.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, j.a.a.c_2.b());
    }

    public HospitalInventoryUploadObserver(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
