package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalTerminalMaintenanceV3Binding;
import app.util.ViewUtils;
import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

/**
 * Offers input history saved under "洽谈内容" as a dropdown on contentInput.
 */
public final class ContentHistoryTouchListener implements View.OnTouchListener {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public ContentHistoryTouchListener(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a finger lift triggers it; an empty or missing entry opens nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String historyData = SharePreUtil.getString("洽谈内容", "");
            if (!TextUtils.isEmpty(historyData)) {
                ViewUtils.setDropDownData(((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).contentInput, historyData);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).contentInput.showDropDown();
            }
        }
        // Returning false keeps the field's normal touch handling, such as focus and cursor
        // placement.
        return false;
    }
}
