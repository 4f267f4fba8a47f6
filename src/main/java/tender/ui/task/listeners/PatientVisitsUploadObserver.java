/*
 * Ends the patient visits flow once an upload result arrives: input caches are handled, the task
 * detail screen and the current activity are closed, a fixed toast is shown, and event code 100 is
 * posted to the default EventBus.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PatientVisitsUploadObserver implements androidx.lifecycle.Observer {
   public final PatientVisitsServiceFragmentV4 fragment;

   public PatientVisitsUploadObserver(PatientVisitsServiceFragmentV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object result) {
      // The emitted value is not read, so every emission on this observer runs the whole closing
      // sequence.
      PatientVisitsServiceFragmentV4 fragment = this.fragment;
      // Saves the typed answers as suggestion history, then closes the detail screen and the
      // current activity.
      ViewUtils.clearCache(fragment.requiredViews, fragment.options);
      ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
      if (fragment.getActivity() != null) {
         fragment.getActivity().finish();
      }
      ToastUtils.showShort("\u4e0a\u4f20\u6210\u529f\uff01");
      // Code 100 is posted only after both finish calls, so it goes out after the screens have
      // been asked to close.
      TaskUiUtils.postEvent(100, org.greenrobot.eventbus.EventBus.getDefault());
   }
}
