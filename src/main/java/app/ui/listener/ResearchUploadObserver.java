/*
 * On any emission, clears the distribution institution form, finishes every TaskDetailActivity and
 * the fragment's host activity, shows a short toast, then passes 100 and the default EventBus to
 * TaskUiUtils.setDataLiscener.
 */
package app.ui.listener;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;

import app.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public final class ResearchUploadObserver implements androidx.lifecycle.Observer {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public ResearchUploadObserver(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object wrapper) {
        // The observed value is not read, and here the fragment's suggestions are cleared along
        // with its auto-complete views.
        ViewUtils.clearInputs(fragment.autoCompleteViews, fragment.suggestions);

        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // A detached fragment returns null from getActivity(), so this check keeps a late emission
        // from crashing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.setDataLiscener(100, EventBus.getDefault());
    }
}
