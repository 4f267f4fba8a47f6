/*
 * Runs on each value the observed LiveData emits, ignoring its content. It binds the fragment's
 * suggestions to its autocomplete views and finishes TaskDetailActivity through ActivityUtil. It
 * also finishes the hosting activity, shows a short success toast, and posts 100 to the default
 * EventBus through TaskUiUtils.postAction.
 */
package tender.ui.task.listeners;

import app.util.ViewUtils;
import app.helper.TaskUiUtils;
import androidx.lifecycle.Observer;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import org.greenrobot.eventbus.EventBus;

public final class UploadSuccessObserver implements androidx.lifecycle.Observer {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public UploadSuccessObserver(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment = this.fragment;
        // Suggestions are bound before the screens close, while the fragment's views are still
        // reachable.
        ViewUtils.bindAll(fragment.autoCompleteViews, fragment.suggestions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() is null once the fragment is detached, and the check avoids a
        // NullPointerException in that case.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
