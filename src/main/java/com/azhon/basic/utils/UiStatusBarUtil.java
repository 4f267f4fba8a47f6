/*
 * Switches the status bar to dark icons by adding the light-status-bar flag.
 */
package com.azhon.basic.utils;

import android.app.Activity;
import android.view.View;

/**
 * desc    : 状态栏深色图标
 */
public class UiStatusBarUtil {

    public static void statusBarLightMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // ORs the flag into the existing flags, so layout flags set earlier stay in place.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
