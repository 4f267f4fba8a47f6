/*
 * Reacts to an upload success. It saves input history from autoCompleteViews with suggestions,
 * finishes TaskDetailActivity through ActivityUtil and then the host's own activity. Last, it
 * shows a short success toast and posts action 100 on the default EventBus.
 */
package app.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.Observer;

public final class ResearchUploadSuccessObserver implements Observer {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public ResearchUploadSuccessObserver(final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 host = fragment;
        // History is saved first, before any activity is finished.
        ViewUtils.saveInputHistory(host.autoCompleteViews, host.suggestions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // getActivity() returns null once the fragment is detached, so the check avoids a
        // NullPointerException.
        if (host.getActivity() != null) {
            host.getActivity().finish();
        }

        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, EventBus.getDefault());
    }
}
