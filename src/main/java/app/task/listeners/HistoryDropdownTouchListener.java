package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.BusinessChannelMaintenanceBinding4;
import app.util.ViewUtils;
import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

/**
 * Offers input history saved under "拓新名单" as a dropdown on inputFirst.
 */
public final class HistoryDropdownTouchListener implements View.OnTouchListener {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public HistoryDropdownTouchListener(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts once per tap, when the finger lifts; an empty or missing entry opens nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String historyData = SharePreUtil.getString("拓新名单", "");
            if (!TextUtils.isEmpty(historyData)) {
                ViewUtils.setDropDownData(((BusinessChannelMaintenanceBinding4) fragment.dataBinding).inputFirst, historyData);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).inputFirst.showDropDown();
            }
        }
        // Not consuming the touch lets the field still take focus and place the cursor.
        return false;
    }
}
