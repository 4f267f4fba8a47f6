package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's CustomListener, for local runs: called once with the inflated
 * custom layout (TimePickerBuilder.setLayoutRes) so the app can wire its own buttons.
 */
public interface CustomListener {

    void customLayout(View v);
}
