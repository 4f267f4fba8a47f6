/*
 * Switches the main pager to the page that matches the checked bottom tab, reading the pager from
 * the activity's binding.
 */
package com.zenvira.tender.main;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.view.HomeBottomRadioGroup;

import app.databinding.HomeBottomBinding;

public final class MainBottomTabListener implements HomeBottomRadioGroup.OnItemClickListener {

    public final MainActivity activity;

    public MainBottomTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // The checked tab picks the pager page: home 0, work 1, user 2 (the order MainActivity adds
    // the pages in).
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Casts the activity's binding on every change; if it is not a HomeBottomBinding, this
        // throws ClassCastException.
        HomeBottomBinding binding = (HomeBottomBinding) activity.dataBinding;
        if (checkedId == R.id.homeRadioButton) {
            // Passing false jumps without the smooth scroll animation; an id that matches none of
            // the three tabs leaves the page unchanged.
            binding.viewPager.setCurrentItem(0, false);
        } else if (checkedId == R.id.workImageButton) {
            binding.viewPager.setCurrentItem(1, false);
        } else if (checkedId == R.id.userRadioButton) {
            binding.viewPager.setCurrentItem(2, false);
        }
    }
}
