/*
 * Reacts to a successful upload from the clinical academic form and ignores the emitted value. It
 * saves the form's editor texts and auto-select list through ViewUtils.saveInputHistory and closes
 * the task detail screen and the host activity. It then shows a short success toast and posts
 * action 100 on the default EventBus.
 */
package app.ui.task.listeners;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

public final class ClinicalAcademicUploadObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public ClinicalAcademicUploadObserver(ClinicalAcademicInformationDisseminationFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ClinicalAcademicInformationDisseminationFragment2 fragment = this.fragment;
        app.util.ViewUtils.saveInputHistory(fragment.editorTexts, fragment.mList_AutoSelect);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // A detached fragment returns null here, in which case only the task detail screen is
        // closed.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
