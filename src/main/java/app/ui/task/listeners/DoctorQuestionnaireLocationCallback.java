/*
 * Handles the location permission result of the doctor questionnaire screen. A full grant starts
 * location only when doctorId is zero or less; any denial closes the host activity and shows a
 * toast.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import java.util.List;

/**
 * 医生问卷调研任务定位权限回调。
 *
 * <p>权限全部授予且 {@code doctorId <= 0} 时开始定位；权限被拒绝则关闭当前页面并提示用户授予权限。</p>
 */
public final class DoctorQuestionnaireLocationCallback implements RequestCallback {

    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorQuestionnaireLocationCallback(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isAllGranted, List grantedList, List deniedList) {
        DoctorQuestionnaireInquiryFragment f = fragment;
        if (isAllGranted) {
            if (f.doctorId <= 0) {
                f.startLocation();
            }
        } else {
            // getActivity is null once the fragment is detached, so finish is skipped then but the
            // toast still shows.
            if (f.getActivity() != null) {
                f.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
