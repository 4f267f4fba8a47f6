/*
 * Runs once the product promotion upload reports success. It saves the entered values as input
 * history, closes the task detail activity and the hosting activity, shows a success toast, and
 * posts action 100 on the default EventBus.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;

public final class ProductUploadSuccessObserver implements androidx.lifecycle.Observer {
    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

    public ProductUploadSuccessObserver(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductAndBrandReminderPromotionalActivitiesFragmentV2 f = fragment;
        // History is saved from editTexts and options before any screen is closed.
        app.util.ViewUtils.saveInputHistory(f.editTexts, f.options);

        ActivityUtil activityUtil = ActivityUtil.getInstance();
        activityUtil.finishActivity(TaskDetailActivity.class);
        // getActivity returns null once the fragment is detached, so the finish call is guarded.
        if (f.getActivity() != null) {
            f.getActivity().finish();
        }

        ToastUtils.showShort("上传成功！");
        // Posts code 100 on the default EventBus so that subscribers there can react to the
        // finished upload.
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
