/*
 * Runs when the upload result arrives: saves input history from requiredViews and errorHints,
 * closes the task detail activity and the fragment's own activity, toasts success and posts action
 * 100 on the default EventBus. The observed value is ignored.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

public final class ClinicalVisitUploadObserver implements androidx.lifecycle.Observer {

    @Override
    public final void onChanged(Object obj) {
        app.util.ViewUtils.saveInputHistory(fragment.requiredViews, fragment.errorHints);

        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);

        // getActivity returns null once the fragment is detached, so finish is guarded.
        if (fragment.getActivity() != null) {

            fragment.getActivity().finish();

        }

        ToastUtils.showShort("上传成功！");

        app.helper.TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }

    public ClinicalVisitUploadObserver(ClinicalProfessionalVisitsFragmentV2 fragment) {

        this.fragment = fragment;

    }

    public final ClinicalProfessionalVisitsFragmentV2 fragment;

}
