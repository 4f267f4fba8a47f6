/*
 * Shows toasts using the application context from any thread, posting to the main looper when
 * needed, and turns errors into toast text.
 */
package com.azhon.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * desc    : 吐司提示 (应用上下文, 任意线程)
 */
public class ToastUtils {

    public static void showShort(CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * 错误提示: 异常显示其消息, 其他对象显示其文字
     */
    public static void showErrorShort(Object error) {
        // A Throwable without a message falls back to toString, which begins with the class name.
        // A null error shows nothing.
        if (error instanceof Throwable) {
            Throwable throwable = (Throwable) error;
            showShort(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
        } else if (error != null) {
            showShort(String.valueOf(error));
        }
    }

    private static void show(final CharSequence msg, final int duration) {
        // Empty or null text shows no toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), msg, duration).show();
        } else {
            // A new main-looper Handler is created for each call; the toast appears once the
            // current main-thread work finishes.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(Utils.getApp(), msg, duration).show());
        }
    }
}
