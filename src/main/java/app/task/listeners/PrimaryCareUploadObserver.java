/*
 * Finishes the primary care form after its upload completes. It commits the entered inputs, closes
 * the task screens and notifies other listeners through EventBus. The observed value itself is
 * never read.
 */
package app.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.Observer;
import app.util.ViewUtils;

public final class PrimaryCareUploadObserver implements Observer {
    public final PrimaryCareMaintenanceFragmentV3 fragment;
    public PrimaryCareUploadObserver(final PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(final Object t) {final PrimaryCareMaintenanceFragmentV3 fragment= this.fragment;{
                                            // Input views and tab titles are committed before any
                                            // screen closes, while the fragment's views still
                                            // exist.
                                            ViewUtils.commitInputs(fragment.inputViews, fragment.tabTitles);
                                            // Closes any open TaskDetailActivity as well as this
                                            // fragment's own host activity.
                                            ActivityUtil.getInstance().finishActivity((Class)TaskDetailActivity.class);
                                            // The null check covers a fragment already detached
                                            // from its activity.
                                            if (fragment.getActivity() != null) {
                                                fragment.getActivity().finish();
                                            }
                                            ToastUtils.showShort("上传成功！");
                                            // Posts action code 100 on the default EventBus for
                                            // subscribers elsewhere.
                                            TaskUiUtils.postAction(100, EventBus.getDefault());
                                        }}
}
