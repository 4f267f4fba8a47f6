/*
 * Process-wide singleton list of activities that callers add and remove. It is used to finish
 * every page of one class, or all of them.
 */
package com.azhon.basic.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc    : 打开的Activity栈
 */
public class ActivityUtil {

    private static final ActivityUtil INSTANCE = new ActivityUtil();
    /**
     * An activity added twice appears twice, and each removeActivity drops only one entry.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭该类的所有页面
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because entries are removed inside the loop. The class must match
        // exactly, so subclasses are not finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared right after finish is requested, so the list is empty before the activities
        // actually close.
        activities.clear();
    }
}
