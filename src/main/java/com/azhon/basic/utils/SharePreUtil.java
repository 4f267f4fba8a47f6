/*
 * Static access to one private SharedPreferences file, reached through Utils.getApp on every call,
 * so Utils.init must have run first.
 */
package com.azhon.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * desc    : SharedPreferences 存取
 */
public class SharePreUtil {

    private static final String FILE_NAME = "tender_config";

    /**
     * Looked up on each call rather than cached; Android hands back the same preferences object
     * for the same name.
     */
    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but later reads see the new value at once.
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * 退出登录: 清除登录用户的数据 (隐私同意、引导页和输入历史保留)
     */
    public static void logOff() {
        // Only these six keys are removed, in one batched edit; every other key survives logout.
        sp().edit()
                .remove("userId")
                .remove("userName")
                .remove("userPsd")
                .remove("IPMId")
                .remove("SPS_Signing")
                .remove("subsys")
                .apply();
    }
}
