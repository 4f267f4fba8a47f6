/*
 * Shows a suggestion dropdown on the business channel form's inputC field when a finger lifts off
 * the touched view. The suggestions come from a string stored in shared preferences under one
 * fixed key.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.BusinessChannelMaintenanceBinding;
import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

public final class BusinessChannelSuggestionTouchListener implements View.OnTouchListener {
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelSuggestionTouchListener(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent action) {
        if (action.getAction() == MotionEvent.ACTION_UP) {
            BusinessChannelMaintenanceFragment fragment = this.fragment;
            // With an empty default, a missing preference gives an empty string, and then no
            // suggestions are set and no dropdown appears.
            String pref = SharePreUtil.getString("拓新名单", "");
            if (!TextUtils.isEmpty(pref)) {
                app.util.ViewUtils.setSuggestions(((BusinessChannelMaintenanceBinding) fragment.dataBinding).inputC, pref);
                ((BusinessChannelMaintenanceBinding) fragment.dataBinding).inputC.showDropDown();
            }
            // Returning false leaves the touch unconsumed, so the field still handles it normally.
            return false;
        }
        return false;
    }
}
