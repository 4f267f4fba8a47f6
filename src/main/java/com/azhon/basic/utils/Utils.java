/*
 * Holds the Application passed to init for the other helpers, and adds small static helpers for
 * clicks, the keyboard, device checks, version info and money formatting. getApp throws until init
 * has run, so init must be called before any helper that needs the context.
 */
package com.azhon.basic.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

/**
 * desc    : 通用工具: 应用上下文、防重复点击、键盘、设备和版本信息
 */
public class Utils {

    private static Application sApplication;
    /**
     * One timestamp shared by every caller, so a click on one button also blocks a different
     * button within the same window.
     */
    private static long lastClickTime;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApp() {
        if (sApplication == null) {
            throw new NullPointerException("Utils.init(Application) has not been called");
        }
        return sApplication;
    }

    /**
     * 500毫秒内的再次点击视为重复点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Clicks at 1000 ms and 1300 ms: the second returns true. The time is updated only on an
        // accepted click, so a third click at 1600 ms is accepted because 600 ms have passed since
        // 1000.
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static void hideKeyBoard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        hideKeyBoard(view != null ? view : activity.getWindow().getDecorView());
    }

    /**
     * 华为 EMUI 且 Android 10 及以上
     */
    public static boolean isEmuiQ() {
        // Compares the manufacturer string ignoring case and requires API level 29 (Q) or later.
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 鸿蒙系统
     */
    public static boolean isHarmonyOs() {
        try {
            // Looked up by reflection; any failure, including a missing class or method, returns
            // false.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildExClass.getMethod("getOsBrand");
            return "harmony".equalsIgnoreCase(String.valueOf(getOsBrand.invoke(buildExClass)));
        } catch (Throwable e) {
            return false;
        }
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // A failed package lookup gives version code 0 and an empty version name.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return getApp().getPackageManager().getPackageInfo(getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 金额加千分位, 保留两位小数: 1234567.5 -> 1,234,567.50
     */
    public static String formatTosepara(Double data) {
        if (data == null) {
            return "0.00";
        }
        // Null gives 0.00. The grouping and decimal symbols follow the device's default locale.
        return new DecimalFormat("#,##0.00").format(data);
    }
}
