/*
 * Touch listener for the autoComplete field of the clinical-terminal fragment. When a finger
 * lifts, it fetches the saved history tied to the textView label and, if there is any, fills the
 * field's adapter and opens its suggestion list.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.databinding.ClinicalTerminalMaintenanceFragmentV2Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.Objects;

public final class ClinicalTerminalTouchListener implements View.OnTouchListener {

    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // On ACTION_UP, offer the saved entries as drop-down suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // getPrefString takes the label binding and a default of "", so a field with no stored
            // history yields an empty string.
            String preference = TaskUiUtils.getPrefString(((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).textView, "");
            if (!TextUtils.isEmpty(preference)) {
                // setHistoryAdapter turns the stored string into the suggestions; showDropDown
                // must come after it so the list has content.
                ViewUtils.setHistoryAdapter(((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).autoComplete, preference);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) fragment.dataBinding).autoComplete.showDropDown();
            }
        }
        // The touch is not consumed, so normal text-field handling still follows.
        return false;
    }

    public ClinicalTerminalTouchListener(ClinicalTerminalMaintenanceFragmentV2 clinicalTerminalMaintenanceFragmentV2) {
        this.fragment = clinicalTerminalMaintenanceFragmentV2;
    }
}
