/*
 * When a touch ends, reads the preference stored under the key "洽谈内容" and, if it holds text, fills
 * title3Edt's drop-down with it and shows the list.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import app.util.ViewUtils;

/**
 * 手指抬起时按已保存的洽谈内容显示下拉候选
 */
public final class ChannelSearchTouchListener implements View.OnTouchListener {
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public ChannelSearchTouchListener(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BusinessChannelMaintenanceFragmentV2 self = this.fragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // The "" default makes a missing key behave like an empty saved value: no drop-down
            // appears.
            String name = SharePreUtil.getString("洽谈内容", "");
            if (!TextUtils.isEmpty(name)) {
                ViewUtils.setDropDownItems(self.dataBinding.title3Edt, name);
                self.dataBinding.title3Edt.showDropDown();
            }

        }
        // False keeps the touch unconsumed, so the view still gets its normal touch handling.
        return false;
    }
}
