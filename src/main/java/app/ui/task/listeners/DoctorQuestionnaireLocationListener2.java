/*
 * Starts locating for the doctor questionnaire screen once every requested location permission is
 * granted. Otherwise it shows a long toast that points the user to settings.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import java.util.List;

public final class DoctorQuestionnaireLocationListener2 implements com.permissionx.guolindev.callback.RequestCallback {
    // 所属 Fragment 的实例
    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorQuestionnaireLocationListener2(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * 当权限请求结果回调时执行的方法
     * @param allGranted 是否所有权限都授予了
     * @param grantedList 被授予的权限列表
     * @param deniedList 被拒绝的权限列表
     */
    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        // grantedList and deniedList are ignored, so even one denied permission takes the toast
        // branch and no location is started.
        if (allGranted) {
            // 权限已全部授予，开始定位
            this.fragment.startLocation();
        } else {
            // 如果没有获取所有必要的权限，通知用户需要授予权限
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
