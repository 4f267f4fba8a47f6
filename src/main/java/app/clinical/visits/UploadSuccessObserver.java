/*
 * Reacts to a successful upload by saving what was typed into the auto-complete fields as future
 * suggestions, closing TaskDetailActivity and the fragment's own activity, showing a short success
 * toast and posting action 100 on the default EventBus.
 */
package app.clinical.visits;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;

import app.util.ViewUtils;

public final class UploadSuccessObserver implements Observer {
    public final ClinicalProfessionalVisitsFragmentV6 fragment;

    public UploadSuccessObserver(ClinicalProfessionalVisitsFragmentV6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        // The delivered value is never read, so any emission counts as success.
        ClinicalProfessionalVisitsFragmentV6 fragment = this.fragment;
        // Suggestions are saved first, before any screen is asked to close.
        ViewUtils.saveSuggestions(fragment.autoCompleteViews, fragment.suggestions);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        TaskUiUtils.postAction(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}
