/*
 * A task that opens the given activity class from the splash screen, then finishes the splash so
 * the back button does not return to it.
 */
package com.zenvira.tender.main;

import android.content.Intent;

public final class SplashNavigator implements Runnable {
    public final SplashActivity activity;
    public final Class<?> targetClass;

    public SplashNavigator(SplashActivity splashActivity, Class<?> cls) {
        this.activity = splashActivity;
        this.targetClass = cls;
    }

    public final void run() {
        SplashActivity activity = this.activity;
        activity.startActivity(new Intent(activity, targetClass));
        activity.finish();
    }
}
