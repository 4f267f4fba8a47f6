/*
 * Shows a short upload success toast whenever the observed value changes, ignoring the value
 * itself.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.ProductPromotionMeetingFragment;

public final class ProductPromotionUploadObserver implements androidx.lifecycle.Observer {
    /**
     * One shared instance serves every subscriber, since the observer keeps no state.
     */
    public static final ProductPromotionUploadObserver instance = new ProductPromotionUploadObserver();

    @Override
    public final void onChanged(Object obj) {
        int taskType = ProductPromotionMeetingFragment.taskType;
        ToastUtils.showShort("\u4e0a\u4f20\u6210\u529f\uff01");
    }
}
