/*
 * A RadioGroup subclass that adds no behaviour of its own. Both constructors only pass through to
 * RadioGroup, and OnItemClickListener is an empty subinterface of
 * RadioGroup.OnCheckedChangeListener, so an implementation of it is handed to the inherited
 * setOnCheckedChangeListener like any other checked-change listener.
 */
package com.zenvira.tender.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The home screen's bottom tab bar (activity_main): a RadioGroup whose buttons pick the page.
 */
public class HomeBottomRadioGroup extends RadioGroup {

    public HomeBottomRadioGroup(Context context) {
        super(context);
    }

    public HomeBottomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told which tab was checked; set with setOnCheckedChangeListener.
     */
    public interface OnItemClickListener extends RadioGroup.OnCheckedChangeListener {
    }
}
