/*
 * Touch listener for the primary care history field: on a finger lift it reads a string saved
 * under a fixed preference key, not through a label view, and when it is non-empty it loads it
 * into historyInput as suggestions and opens the dropdown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import app.databinding.PrimaryCareMaintenanceBinding;

public final class PrimaryCareHistoryTouchDropdown implements View.OnTouchListener {

    public final PrimaryCareMaintenanceFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        // on finger up, offer the saved entries as suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The key is a fixed literal, so every instance reads the same stored entry; a missing
            // entry yields empty text.
            String history = SharePreUtil.getString("\u6d3d\u8c08\u5185\u5bb9", "");
            // Empty text skips suggestion setup, so no empty popup appears.
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((PrimaryCareMaintenanceBinding) fragment.dataBinding).historyInput, history);
                ((PrimaryCareMaintenanceBinding) fragment.dataBinding).historyInput.showDropDown();
            }
        }
        // The event is not consumed, so historyInput still handles the tap itself.
        return false;
    }

    public PrimaryCareHistoryTouchDropdown(PrimaryCareMaintenanceFragment fragment) {
        this.fragment = fragment;
    }
}
