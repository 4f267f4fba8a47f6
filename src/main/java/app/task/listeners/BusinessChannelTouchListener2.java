/*
 * On each finger lift over the view it is attached to, offers the value saved under the key "洽谈内容"
 * as drop-down suggestions on the fragment's inputSecond field and opens that list.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

import app.util.ViewUtils;

import java.util.Objects;

public final class BusinessChannelTouchListener2 implements View.OnTouchListener {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelTouchListener2(BusinessChannelMaintenanceFragmentV3 businessChannelMaintenanceFragmentV3) {
        this.fragment = businessChannelMaintenanceFragmentV3;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BusinessChannelMaintenanceFragmentV3 businessChannelMaintenanceFragmentV3 = this.fragment;
        // A null fragment fails here with a NullPointerException when the view is touched, not
        // when the listener is built.
        Objects.requireNonNull(businessChannelMaintenanceFragmentV3);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The value is read again at every lift, so a value saved since the last touch shows
            // up on the next one.
            String string = SharePreUtil.getString("洽谈内容", "");
            // An empty or null value leaves the field alone and no list is opened.
            if (!TextUtils.isEmpty(string)) {
                ViewUtils.setDropDownData(((app.databinding.BusinessChannelMaintenanceBinding4) businessChannelMaintenanceFragmentV3.dataBinding).inputSecond, string);
                ((app.databinding.BusinessChannelMaintenanceBinding4) businessChannelMaintenanceFragmentV3.dataBinding).inputSecond.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
