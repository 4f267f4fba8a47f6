/*
 * Handles a successful product and brand upload by posting a MessageEvent with code 100 on the
 * default EventBus and showing a short success toast. It then closes TaskDetailActivity and the
 * fragment's own activity.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ProductAndBrandTipsPromotionServiceFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.bean.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class ProductAndBrandUploadObserver implements androidx.lifecycle.Observer {
    private final ProductAndBrandTipsPromotionServiceFragment fragment;

    public ProductAndBrandUploadObserver(ProductAndBrandTipsPromotionServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        EventBus.getDefault().post(new MessageEvent(100));
        ToastUtils.showShort("上传成功！");

        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // The null check covers a fragment that is no longer attached when the upload result
        // arrives.
        if (fragment.getActivity() != null) fragment.getActivity().finish();
    }
}
