/*
 * Fills the talk-content input's dropdown from a stored string and opens it when a touch ends. The
 * string is read under the key 洽谈内容 and handed to setDropDownData. Returning false leaves the
 * touch to the view's own handling.
 */
package app.ui.task.listeners;

import static app.util.ViewUtils.setDropDownData;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

/**
 * <p>类详述:渠道维护洽谈内容下拉事件</p>
 */
public final class BusinessChannelDropdownTouchListener implements View.OnTouchListener {
    public final BusinessChannelMaintenanceFragment fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        // Only ACTION_UP acts, so one tap opens the list once rather than on every down or move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String names = SharePreUtil.getString("洽谈内容", "");
            if (!TextUtils.isEmpty(names)) {
                setDropDownData(fragment.dataBinding.talkContentInput, names);
                fragment.dataBinding.talkContentInput.showDropDown();
            }
        }
        return false;
    }

    public BusinessChannelDropdownTouchListener(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }
}
