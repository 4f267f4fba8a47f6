package app.ui.task.listeners;

import app.helper.TaskUiUtils;
import androidx.lifecycle.Observer;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import e.k.a.b.c.a.a;
import org.greenrobot.eventbus.EventBus;

public final class ClinicalAcademicUploadListener implements r {
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalAcademicUploadListener(ClinicalAcademicInformationDisseminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object task) {

        a.i(fragment.editTextFields, fragment.dropdownOptions);

        // Once the upload succeeds, the task detail screen and this fragment's own host are both
        // closed.
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() is null when the fragment is detached, so in that case the host is not
        // finished.
        if (fragment.getActivity() != null){
            fragment.getActivity().finish();
        }

        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, c_2.b());
    }
}
