/*
 * On an upload-success signal, saves input history, closes the task screens, shows a success toast
 * and posts action 100 on the default EventBus.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.util.ViewUtils;
import app.helper.TaskUiUtils;

public final class ClinicalVisitsUploadObserver implements androidx.lifecycle.Observer {

    public final ClinicalProfessionalVisitsFragment fragment;

    public ClinicalVisitsUploadObserver(ClinicalProfessionalVisitsFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object obj) {
        // History is saved first, while the fragment's input views are still live, before any
        // screen closes.
        ViewUtils.saveHistory(this.fragment.inputViews, this.fragment.suggestions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() can be null once the fragment is detached, so finish is skipped then.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
