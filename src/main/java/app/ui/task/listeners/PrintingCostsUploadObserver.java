/*
 * Reacts to a finished printing-costs upload and ignores the emitted value. It closes
 * TaskDetailActivity through ActivityUtil, then the fragment's own activity. After that it shows a
 * success toast and posts action 100 on the default EventBus through TaskUiUtils.
 */
package app.ui.task.listeners;

import app.helper.TaskUiUtils;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.PrintingCostsFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import java.util.Objects;

public final class PrintingCostsUploadObserver implements androidx.lifecycle.Observer {
    public final PrintingCostsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PrintingCostsFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // Once the fragment is detached, getActivity returns null and only the other steps run.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }

    public PrintingCostsUploadObserver(PrintingCostsFragment printingCostsFragment) {
        this.fragment = printingCostsFragment;
    }
}
