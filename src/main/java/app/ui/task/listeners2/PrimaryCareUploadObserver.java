package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

/**
 * Runs after a successful upload. It resets the inputs, closes both task screens and reports
 * success.
 */
public final class PrimaryCareUploadObserver implements c.q.r {

    @Override
    public final void a(Object result) {
        e.k.a.b.c.a.a.i(fragment.editTexts, fragment.dropdownOptions);

        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);

        // getActivity() returns null once the fragment is detached, so finish() is called only
        // while a host activity still exists.
        if (fragment.getActivity() != null) {

            fragment.getActivity().finish();

        }

        ToastUtils.showShort("上传成功！");

        e.a.a.a.a.F(100, j.a.a.c_2.b());
    }

    public PrimaryCareUploadObserver(PrimaryCareMaintenanceFragmentV2 paramPrimaryCareMaintenanceFragmentV2) {

        fragment = paramPrimaryCareMaintenanceFragmentV2;

    }

    public final PrimaryCareMaintenanceFragmentV2 fragment;

}
