/*
 * Runs when the observed value changes and ignores the value. It resets the inquiry fragment's
 * edit texts, closes the task screens, shows a short toast and posts event code 100 on the default
 * EventBus.
 */
package app.ui.task.listeners2;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import org.greenrobot.eventbus.EventBus;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class DoctorInquiryUploadObserver implements Observer {

    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorInquiryUploadObserver(DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireInquiryFragmentV2) {
        this.fragment = doctorQuestionnaireInquiryFragmentV2;
    }

    @Override
    public final void onChanged(Object obj) {
        // Passes the fragment's emptyList as the second argument, in the place where the business
        // channel observer passes its options.
        ViewUtils.resetViews(fragment.editTexts, fragment.emptyList);
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        // The host activity is finished only while the fragment is attached, because getActivity()
        // is null after detach.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("\u4e0a\u4f20\u6210\u529f\uff01");
        TaskUiUtils.postEvent(100, EventBus.getDefault());
    }
}
