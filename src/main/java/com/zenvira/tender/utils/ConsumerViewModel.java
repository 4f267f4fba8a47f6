/*
 * Gives view models one way to run a server call that yields a ResponseEntity and to route its
 * outcome. Each submitRequest subscribes the Observable through a BaseResponse, so status codes
 * are sorted before these callbacks run. A success reaches OnSucceedData, a server error posts its
 * message to the inherited error field, and a thrown error goes to HttpErrorHandler or
 * ErrorLogHandler. When isDisappear is true, the inherited showDialog field is set to false after
 * either callback. The getRequestBody helpers pass straight through to RequestBodyUtil.
 */
package com.zenvira.tender.utils;

import android.annotation.SuppressLint;

import com.azhon.basic.bean.ResponseEntity;
import com.azhon.basic.utils.RequestBodyUtil;

import app.common.callback.ErrorLogHandler;
import app.common.callback.HttpErrorHandler;
import com.azhon.basic.base.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

/**
 * @function: 处理通用的错误
 */
public class ConsumerViewModel extends BaseViewModel {

    /**
     * - 错误内容统一处理
     *
     * @param response
     */
    public void submitRequest(Observable<ResponseEntity> response, OnSucceedData succeedData,
                              OnFailData failData, boolean isDisappear) {
        // subscribeOn runs the request on an io thread, and observeOn delivers every callback,
        // including the setValue calls, on the main thread; the Disposable goes to addDisposable.
        addDisposable(response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponse() {

                    /***
                     *
                     * 成功的接口
                     * ----------------------------------
                     * 执行成功以后的事件
                     *
                     * @param responseEntity
                     */
                    @Override
                    public void onOperation(ResponseEntity responseEntity) {
                        // A null succeedData is allowed; the dialog flag is still cleared after
                        // it.
                        if (succeedData != null) {
                            succeedData.succeedData(responseEntity);
                        }
                        // Runs after the success callback. For 401, 501 and 601, BaseResponse
                        // calls neither callback, so showDialog is not reset on that path.
                        if (isDisappear) {
                            showDialog.setValue(false);
                        }
                    }

                    /***
                     *
                     * -------------------------------------
                     *  服务器处理返回的错误消息
                     * @param status
                     * @param msg
                     */
                    @Override
                    public void onRequestError(int status, String msg) {
                        // The status is dropped and only msg is posted to error. failData is not
                        // called for server errors; it is reached only through HttpErrorHandler
                        // for thrown errors.
                        if (isDisappear) {
                            showDialog.setValue(false);
                        }
                        error.setValue(msg);
                    }
                }, new HttpErrorHandler(this, failData, isDisappear)));
    }

    /**
     * - 错误内容统一处理
     *
     * @param response
     */
    @SuppressLint("CheckResult")
    public void submitRequest(Observable<ResponseEntity> response, OnSucceedData succeedData, boolean
            isDisappear) {
        // Same flow as the overload above, except that thrown errors go to ErrorLogHandler and
        // there is no failure callback.
        addDisposable(response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponse() {

                    /***
                     *
                     * 成功的接口
                     * ----------------------------------
                     * 执行成功以后的事件
                     *
                     * @param responseEntity
                     */
                    @Override
                    public void onOperation(ResponseEntity responseEntity) {
                        if (succeedData != null) {
                            succeedData.succeedData(responseEntity);
                        }
                        if (isDisappear) {
                            showDialog.setValue(false);
                        }
                    }

                    /***
                     *
                     * -------------------------------------
                     *  服务器处理返回的错误消息
                     * @param status
                     * @param msg
                     */
                    @Override
                    public void onRequestError(int status, String msg) {
                        if (isDisappear) {
                            showDialog.setValue(false);
                        }
                        error.setValue(msg);

                    }
                }, new ErrorLogHandler(this, isDisappear)));
    }

    /**
     * 获取body请求体
     *
     * @return
     */
    public RequestBody getRequestBody(Map map) {
        // The raw Map is handed unchanged to RequestBodyUtil, which decides how it is encoded.
        return RequestBodyUtil.getRequestBody(map);
    }

    public RequestBody getRequestBodyJson(String json) {
        return RequestBodyUtil.getRequestBodyJson(json);
    }

    public RequestBody getRequestBodyList(List list) {
        return RequestBodyUtil.getRequestBodyList(list);
    }

    /**
     * 成功的接口
     */
    public interface OnSucceedData {

        void succeedData(ResponseEntity responseEntity);
    }

    /**
     * 失败的接口
     */
    public interface OnFailData {

        void failData(ResponseEntity responseEntity);
    }

}
