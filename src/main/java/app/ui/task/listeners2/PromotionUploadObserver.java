/*
 * Runs when the clinical academic materials upload reports success. It saves input history for the
 * fragment's auto-complete views and closes TaskDetailActivity and the fragment's own activity. It
 * then shows a short success toast and posts action 100 on the default EventBus for its
 * subscribers.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.Observer;

public final class PromotionUploadObserver implements Observer {

    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

    public PromotionUploadObserver(PromotionOfClinicalAcademicMaterialsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        PromotionOfClinicalAcademicMaterialsFragmentV2 target = this.fragment;
        // History is saved before any activity is closed, while the views still hold the entered
        // text.
        ViewUtils.saveHistory(target.autoCompleteViews, target.options);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        if (target.getActivity() != null) {
            target.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
