/*
 * Acts as an RxJava Consumer that sorts each ResponseEntity by its status code before any caller
 * code sees it. Statuses 200, 202, 204 and 205 go to onOperation. Statuses 401, 501 and 601 end
 * the session and send the user to the login screen without calling either callback. Every other
 * status goes to onRequestError with the status and the server message. Subclasses supply only the
 * two callbacks.
 */
package com.zenvira.tender.utils;

import android.content.Intent;

import com.azhon.basic.bean.ResponseEntity;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.login.LoginActivity;

import io.reactivex.functions.Consumer;

public abstract class BaseResponse implements Consumer<ResponseEntity> {
    private final static int STATUS_OK = 200;//正常
    private final static int STATUS_OK_201 = 201;
    private final static int STATUS_OK_202 = 202;
    private final static int STATUS_OK_203 = 203;
    private final static int STATUS_OK_204 = 204;
    private final static int STATUS_OK_205 = 205;
    private final static int STATUS_NOT_FOUND_DATA = 404;//数据为空
    private final static int STATUS_LOGOUT_401 = 401;//登录已过期
    private final static int STATUS_LOGOUT_501 = 501;
    private final static int STATUS_LOGOUT_601 = 601;
    private final static int STATUS_ERROR = 500;
    private final static int STATUS_ERROR_602 = 602;
    private final static int STATUS_UPDATA_FILE_FAIL = 901;
    public static final String TAG = "http";

    /**
     * 处理 onNext 事件的消费者函数式接口
     *
     * @param t 数据
     */
    @Override
    public void accept(ResponseEntity t) {
        //统一处理网络请求异常情况
        int status = t.getStatus();
        // The switch compares against the constants above; 201, 203, 404, 500, 602 and 901 have no
        // case of their own, so they reach the default branch.
        switch (status) {
            case STATUS_OK:
            case STATUS_OK_202:
                onOperation(t);
                break;
            case STATUS_LOGOUT_401:
            case STATUS_LOGOUT_501:
            case STATUS_LOGOUT_601:
                ToastUtils.showLong("账号已过期，请重新登录");
                SharePreUtil.logOff();
                // The activity is started from the application context, which has no task of its
                // own, so NEW_TASK is needed. CLEAR_TASK removes the old back stack, and
                // ActivityUtil is then asked to finish all activities.
                Intent intent = new Intent(Utils.getApp(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Utils.getApp().startActivity(intent);
                ActivityUtil.getInstance().finishAllActivity();
                break;
            case STATUS_OK_204:
            case STATUS_OK_205:
                onOperation(t);
                break;
            default:
                onRequestError(t.getStatus(), t.getMessage());
                break;
        }
    }

    /**
     * 请求成功回调
     *
     * @param responseEntity
     */
    public abstract void onOperation(ResponseEntity responseEntity);

    /**
     * 请求失败回调（服务器返回的错误状态）
     *
     * @param status
     * @param msg
     */
    public abstract void onRequestError(int status, String msg);
}
