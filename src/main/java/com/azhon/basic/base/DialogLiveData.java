/*
 * LiveData of DialogBean whose boolean setters build the bean and pick setValue or postValue
 * depending on the calling thread.
 */
package com.azhon.basic.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.bean.DialogBean;

/**
 * desc    : 加载框的LiveData: 是否显示和提示语
 */
public class DialogLiveData extends MutableLiveData<DialogBean> {

    public void setValue(boolean isShow) {
        setValue(isShow, "");
    }

    public void setValue(boolean isShow, String msg) {
        DialogBean bean = new DialogBean(isShow, msg);
        // 非主线程时投递到主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(bean);
        } else {
            postValue(bean);
        }
    }

    public void update(boolean isShow, String msg) {
        setValue(isShow, msg);
    }
}
