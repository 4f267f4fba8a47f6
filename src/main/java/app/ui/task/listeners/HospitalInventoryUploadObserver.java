/*
 * Ends the hospital inventory flow on any emission, ignoring the emitted value. It saves inputs
 * with dateOptions, closes TaskDetailActivity and the host activity, shows a toast and posts
 * action 100 on the default EventBus.
 */
package app.ui.task.listeners;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import org.greenrobot.eventbus.EventBus;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 医院库存数据采集 — 任务上传结果观察者。
 *
 * <p>上传完成后：保存输入内容，关闭任务详情页和当前页面，提示「上传成功」，并通过 EventBus 发送事件 100。</p>
 */
public final class HospitalInventoryUploadObserver implements Observer {

    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryUploadObserver(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        HospitalInventoryDataCollectionFragment f = fragment;
        // Saving runs first, while the fragment still has its host activity.
        ViewUtils.saveInputs(f.inputViews, f.dateOptions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // The null check skips finish when the fragment is already detached; the toast and the
        // event still follow.
        if (f.getActivity() != null) {
            f.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
