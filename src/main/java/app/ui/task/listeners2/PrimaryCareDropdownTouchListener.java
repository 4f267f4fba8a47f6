/*
 * Touch handler for the primary care form. When the finger lifts, it loads suggestions derived
 * from the keywordInput text into keywordSuggestions and opens that dropdown, but only if the text
 * is non-empty.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import app.databinding.PrimaryCareMaintenanceFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PrimaryCareDropdownTouchListener implements View.OnTouchListener {
    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCareDropdownTouchListener(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        // 1 is MotionEvent.ACTION_UP
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The "" argument is the fallback for textOf, so the isEmpty test also covers that
            // case.
            String text = TaskUiUtils.textOf(((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).keywordInput, "");
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setSuggestions(((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).keywordSuggestions, text);
                ((PrimaryCareMaintenanceFragmentBinding) fragment.dataBinding).keywordSuggestions.showDropDown();
            }
        }
        // The listener never consumes the touch, so the view's own handling still runs after the
        // dropdown is prepared.
        return false;
    }
}
