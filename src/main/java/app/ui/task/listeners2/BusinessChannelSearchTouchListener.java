/*
 * Shows stored suggestions under the title1Edt field of the business channel form. Each time a
 * finger lifts off the field, it reads the string saved under the "拓新名单" preference key. If that
 * string is not empty, it loads it into the field and opens the field's drop-down.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import java.util.Objects;

import app.databinding.BusinessChannelMaintenanceBinding2;

public final class BusinessChannelSearchTouchListener implements View.OnTouchListener {
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelSearchTouchListener(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only ACTION_UP acts, so a tap opens the list once, while DOWN and MOVE events pass
        // through untouched.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String history = SharePreUtil.getString("拓新名单", "");
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((BusinessChannelMaintenanceBinding2) fragment.dataBinding).title1Edt, history);
                ((BusinessChannelMaintenanceBinding2) fragment.dataBinding).title1Edt.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still runs its own touch
        // handling, such as focus and cursor placement.
        return false;
    }
}
