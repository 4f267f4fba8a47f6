package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's PickerOptions, for local runs: the settings of a time picker,
 * filled by {@link com.bigkoo.pickerview.builder.TimePickerBuilder}.
 */
public class PickerOptions {

    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    public int layoutRes;
    /** Shown fields: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String label_year;
    public String label_month;
    public String label_day;
    public String label_hours;
    public String label_minutes;
    public String label_seconds;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6F;
    public boolean isCenterLabel = true;
    public int dividerColor = 0xFFD5D5D5;

    /**
     * Ignores buildType and leaves layoutRes 0, so TimePickerView adds its own buttons; the
     * library sets its default layout here.
     */
    public PickerOptions(int buildType) {
    }
}
