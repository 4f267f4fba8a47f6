/*
 * Fills and opens the dropdownInput suggestion list of the clinical terminal maintenance screen
 * when a touch ends. The text comes from TaskUiUtils.getPrefString, read against the sourceInput
 * view with an empty default.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalTerminalMaintenanceFragmentV2Binding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

public final class ClinicalTerminalTouchListener3 implements View.OnTouchListener {

    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalTouchListener3(ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ClinicalTerminalMaintenanceFragmentV2 f = fragment;
        // The lookup runs on ACTION_UP only, so a press or drag alone does nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String sourceTag = TaskUiUtils.getPrefString(((ClinicalTerminalMaintenanceFragmentV2Binding) f.dataBinding).sourceInput, "");
            // With no stored text the list stays closed rather than opening empty.
            if (!TextUtils.isEmpty(sourceTag)) {
                app.util.ViewUtils.setSuggestions(((ClinicalTerminalMaintenanceFragmentV2Binding) f.dataBinding).dropdownInput, sourceTag);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) f.dataBinding).dropdownInput.showDropDown();
            }
        }
        // false lets the view go on with its usual touch handling.
        return false;
    }
}
