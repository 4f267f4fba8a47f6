/*
 * Runs when the commercial distribution research upload reports success, ignoring the emitted
 * value. It saves the text typed into the fragment's autocomplete fields as input history. It then
 * closes the task detail activity and the fragment's own host activity, shows a short success
 * toast and posts action code 100 on the default EventBus.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;

/**
 * 商业配送机构调研信息上传成功结果监听器
 */
public final class ResearchUploadSuccessObserver implements androidx.lifecycle.Observer {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    public ResearchUploadSuccessObserver(ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment = this.fragment;
        app.util.ViewUtils.saveInputHistory(fragment.autoCompleteViews, fragment.suggestionList);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() is null once the fragment is detached, so the host is finished only while
        // the fragment is still attached.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
