/*
 * Offers stored history as suggestions in the accountInput field on finger lift. The history is
 * read from SharePreUtil under the same key that HistoryDropdownTouchListener uses, so both
 * screens show one shared list.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalTerminalMaintenanceV3Binding;
import app.util.ViewUtils;
import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

public final class ClinicalTerminalDropdownTouchListener implements View.OnTouchListener {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    public ClinicalTerminalDropdownTouchListener(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting only on ACTION_UP fills and opens the list once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String historyData = SharePreUtil.getString("拓新名单", "");
            // An empty or missing entry skips both filling and opening, so no blank dropdown
            // shows.
            if (!TextUtils.isEmpty(historyData)) {
                ViewUtils.setDropDownData(((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).accountInput, historyData);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).accountInput.showDropDown();
            }
        }
        // The event is not consumed, so normal touch handling of the field continues.
        return false;
    }
}
