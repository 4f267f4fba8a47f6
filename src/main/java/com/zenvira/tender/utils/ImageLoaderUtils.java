/*
 * Decides whether a Context can still back a request by checking the Activity behind it, if there
 * is one, for a finishing or destroyed state; contexts not tied to an Activity always pass.
 */
package com.zenvira.tender.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    /**
     * 判断context的生命周期是否已经结束
     */
    public static boolean assertValidRequest(Context context) {
        // An Activity must be tested before ContextWrapper, because an Activity is itself a
        // ContextWrapper; only one level of wrapping is unwrapped.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity mActivity) {
        if (mActivity == null) {
            return true;
        } else if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }
}
