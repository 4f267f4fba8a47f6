/*
 * Common response wrapper filled by Gson; data stays an untyped Object until GsonUtils converts
 * it.
 */
package com.azhon.basic.bean;

import com.google.gson.annotations.SerializedName;

/**
 * desc    : 接口返回的统一格式 (状态码、消息、数据)
 */
public class ResponseEntity {

    /**
     * Each field accepts either a capitalised or a lowercase JSON key; a missing key leaves 0 or
     * null.
     */
    @SerializedName(value = "Status", alternate = {"status"})
    private int status;
    @SerializedName(value = "Message", alternate = {"message"})
    private String message;
    @SerializedName(value = "Data", alternate = {"data"})
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
