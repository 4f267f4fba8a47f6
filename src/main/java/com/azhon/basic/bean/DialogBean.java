/*
 * Immutable pair of show flag and message, created fresh by DialogLiveData for every change.
 */
package com.azhon.basic.bean;

/**
 * desc    : 加载框状态
 */
public class DialogBean {

    private final boolean isShow;
    private final String msg;

    public DialogBean(boolean isShow, String msg) {
        this.isShow = isShow;
        this.msg = msg;
    }

    public boolean isShow() {
        return isShow;
    }

    public String getMsg() {
        return msg;
    }
}
