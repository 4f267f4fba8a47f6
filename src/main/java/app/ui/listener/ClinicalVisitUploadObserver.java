/*
 * On any emission, clears the clinical visit form, finishes every TaskDetailActivity and the
 * fragment's host activity, shows a short toast, then passes 100 and the default EventBus to
 * TaskUiUtils.setDataLiscener.
 */
package app.ui.listener;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;

import app.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public final class ClinicalVisitUploadObserver implements androidx.lifecycle.Observer {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public ClinicalVisitUploadObserver(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object wrapper) {
        // The observed value is never read, so any emission runs the whole sequence.
        ViewUtils.clearInputs(fragment.autoCompleteViews, fragment.levelOptions);

        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() returns null once the fragment is detached, so a late emission skips the
        // finish instead of crashing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.setDataLiscener(100, EventBus.getDefault());
    }
}
