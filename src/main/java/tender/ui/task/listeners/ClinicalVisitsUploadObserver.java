/*
 * Ends the clinical visits flow once an upload result arrives: the fragment's input caches are
 * handled, the task detail screen and the current activity are closed, a fixed toast is shown, and
 * event code 100 is posted to the default EventBus.
 */
package tender.ui.task.listeners;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ClinicalVisitsUploadObserver implements androidx.lifecycle.Observer {
   public final ClinicalProfessionalVisitsFragmentV4 fragment;

   public ClinicalVisitsUploadObserver(ClinicalProfessionalVisitsFragmentV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object result) {
      // The emitted value is not read, so every emission on this observer runs the whole closing
      // sequence.
      ClinicalProfessionalVisitsFragmentV4 fragment = this.fragment;
      // Saves the typed answers as suggestion history before the screens close.
      ViewUtils.clearCache(fragment.editTexts, fragment.dropdownOptions);
      // TaskDetailActivity is finished by class through the ActivityUtil singleton, separately
      // from the fragment's own activity, which is finished next.
      ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
      if (fragment.getActivity() != null) {
         fragment.getActivity().finish();
      }
      ToastUtils.showShort("\u4e0a\u4f20\u6210\u529f\uff01");
      TaskUiUtils.postEvent(100, org.greenrobot.eventbus.EventBus.getDefault());
   }
}
