package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener, for local runs: receives the date that
 * {@link com.bigkoo.pickerview.view.TimePickerView#returnData()} hands on.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
