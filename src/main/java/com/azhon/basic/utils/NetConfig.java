/*
 * Shared network and image settings: cache size in bytes, timeouts in seconds, an error image
 * resource id, and a screen-on interval in milliseconds.
 */
package com.azhon.basic.utils;

public class NetConfig {

    public static final int GLIDE_MEMORYCACHE_MAXSIZE = 20 * 1024 * 1024;   //内存缓存20m
    public static final int OKHTTP_CONNECTTIMEOUT = 15; //15秒连接超时
    public static final int OKHTTP_READTIMEOUT = 20;    //20秒读取超时
    public static int IL_ERROR_RES = -1;//图片加载出错后显示的图片
    public static final long TIMESCREENON = 90 * 1000;//90秒
}
