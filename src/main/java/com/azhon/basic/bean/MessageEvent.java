/*
 * Event carrying only an integer code, which stays mutable after construction.
 */
package com.azhon.basic.bean;

/**
 * desc    : EventBus消息
 */
public class MessageEvent {

    public int code;

    public MessageEvent(int code) {
        this.code = code;
    }
}
