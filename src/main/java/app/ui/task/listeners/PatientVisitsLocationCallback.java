/*
 * Handles the location permission result of the patient visits screen. Location starts on a full
 * grant only when recordId is zero or less; any denial closes the host activity and shows a long
 * toast.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

import java.util.List;

/**
 * 患者拜访服务任务定位权限回调。
 *
 * <p>权限全部授予且 {@code recordId <= 0} 时开始定位；权限被拒绝则关闭当前页面并提示用户授予权限。</p>
 */
public final class PatientVisitsLocationCallback implements RequestCallback {

    public final PatientVisitsServiceFragment fragment;

    public PatientVisitsLocationCallback(PatientVisitsServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isAllGranted, List grantedList, List deniedList) {
        PatientVisitsServiceFragment f = fragment;
        if (isAllGranted) {
            // A positive recordId makes a full grant do nothing here.
            if (f.recordId <= 0) {
                f.startLocation();
            }
        } else {
            if (f.getActivity() != null) {
                f.getActivity().finish();
            }
            ToastUtils.showLong("该任务需要定位，请在设置中授予权限");
        }
    }
}
