/*
 * On finger lift over inputOne, reads a string stored under a fixed preference key. If the string
 * is present, it fills inputOne's dropdown with it and opens the list. Unlike the view-keyed
 * lookups used in other forms, the key here does not depend on any view.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import java.util.Objects;

import app.databinding.PrimaryCareMaintenanceFragmentBinding2;
import app.util.ViewUtils;

public final class PrimaryCareTouchListener implements View.OnTouchListener {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 1 == MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The key is a literal, so every primary care form reads the same stored list.
            String string = SharePreUtil.getString("拓新名单", "");
            // When nothing usable is stored, the dropdown is not filled or shown.
            if (!TextUtils.isEmpty(string)) {
                ViewUtils.setDropDownItems(((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).inputOne, string);
                ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).inputOne.showDropDown();
            }
        }
        // The event is left unconsumed so inputOne still handles focus and typing normally.
        return false;
    }

    public PrimaryCareTouchListener(PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
