package com.baidu.mapapi.common;

/**
 * Stand-in for the Baidu Map SDK's BaiduMapSDKException, for local runs.
 */
public class BaiduMapSDKException extends RuntimeException {

    public BaiduMapSDKException(String message) {
        super(message);
    }
}
