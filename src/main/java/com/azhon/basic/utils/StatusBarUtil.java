/*
 * Status bar helpers. One colours the bar with the given colour darkened by a black tint. The
 * other lets content draw under a translucent black bar and pushes a chosen view down by the bar
 * height.
 */
package com.azhon.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * desc    : 状态栏颜色
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色, alpha 为叠加的黑色透明度 (0-255)
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // Translucent status is cleared and system bar backgrounds are enabled; without these
        // flags setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, alpha));
    }

    /**
     * 图片延伸到状态栏 (沉浸式), needOffsetView 下移状态栏的高度
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int alpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The layout flags let content start at the top of the screen, behind the status bar;
        // LAYOUT_STABLE keeps the insets steady when the bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (needOffsetView != null) {
            // Reads the platform status bar height resource, using 0 if it is not found. The
            // height is added to the existing top padding, so calling this twice on the same view
            // pushes it down twice.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(), needOffsetView.getPaddingTop() + height,
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }

    private static int calculateStatusColor(int color, int alpha) {
        // An alpha of 0 returns the colour untouched.
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled toward black. Alpha 51 gives a = 0.8, so red 200 becomes 160. The
        // result is opaque because Color.rgb drops the input alpha.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }
}
