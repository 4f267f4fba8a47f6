/*
 * Opens a suggestion drop-down on autoComplete4 of the clinical terminal form when it is touched.
 * It reads the same "拓新名单" preference key as the business channel listener, so both fields offer
 * the same stored string. Nothing is shown while that string is empty.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import java.util.Objects;

import app.databinding.ClinicalTerminalMaintenanceFragmentV2Binding;

public final class ClinicalTerminalSearchTouchListener implements View.OnTouchListener {
    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalSearchTouchListener(ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ClinicalTerminalMaintenanceFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Acting only when the finger lifts keeps the drop-down from reopening on every move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String history = SharePreUtil.getString("拓新名单", "");
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).autoComplete4, history);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).autoComplete4.showDropDown();
            }
        }
        // Returning false lets the field go on handling the touch itself.
        return false;
    }
}
