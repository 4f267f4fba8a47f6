/*
 * Handles a finished upload while ignoring the emitted value. It clears the fragment's inputs and
 * type options, finishes TaskDetailActivity and the fragment's own activity, shows a success toast
 * and posts action 100 on the default EventBus.
 */
package app.ui.task.listeners2;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import org.greenrobot.eventbus.EventBus;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ClinicalTerminalUploadObserver implements Observer<Object> {
	public final ClinicalTerminalMaintenanceFragmentV2 fragment;
	
	@Override
	public void onChanged(Object object) {
		ClinicalTerminalMaintenanceFragmentV2 fragment = this.fragment;
		ViewUtils.clearViews(fragment.inputViews, fragment.typeOptions);
		ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
		// getActivity returns null once the fragment is detached, so the finish is skipped then.
		if (fragment.getActivity() != null) {
			fragment.getActivity().finish();
		}
		ToastUtils.showShort("上传成功！");
		TaskUiUtils.postAction(100, EventBus.getDefault());
	}
}
