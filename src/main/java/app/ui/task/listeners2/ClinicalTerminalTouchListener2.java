/*
 * When the finger lifts, loads the string saved under a fixed preference key, sets it as the
 * auto-complete items of contentInput and shows the drop-down; no lookup through a label view is
 * involved.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalTerminalMaintenanceFragmentV2Binding;
import app.util.ViewUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import java.util.Objects;

public final class ClinicalTerminalTouchListener2 implements View.OnTouchListener {

    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalTouchListener2(ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment baseNoModelFragment = this.fragment;
        Objects.requireNonNull(baseNoModelFragment);
        // Acting on ACTION_UP alone keeps the list from reopening on every down and move event of
        // a single tap.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = SharePreUtil.getString("洽谈内容", "");
            // When nothing is stored, the drop-down is not shown.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setAutoCompleteItems(((ClinicalTerminalMaintenanceFragmentV2Binding) baseNoModelFragment.dataBinding).contentInput, prefString);
                ((ClinicalTerminalMaintenanceFragmentV2Binding) baseNoModelFragment.dataBinding).contentInput.showDropDown();
            }
        }
        // False keeps the event unconsumed, so normal text-field touch handling still runs.
        return false;
    }
}
