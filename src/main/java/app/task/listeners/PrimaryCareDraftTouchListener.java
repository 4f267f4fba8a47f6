/*
 * Touch listener for inputTwo in the primary care maintenance form. When a touch ends, it reads
 * the shared-preference string stored under the negotiation-content key. If that string is not
 * empty, it sets it as inputTwo's suggestions and shows the drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

import app.databinding.PrimaryCareMaintenanceFragmentBinding2;

import java.util.Objects;

public final class PrimaryCareDraftTouchListener implements View.OnTouchListener {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    public PrimaryCareDraftTouchListener(PrimaryCareMaintenanceFragmentV3 primaryCareMaintenanceFragmentV3) {
        this.fragment = primaryCareMaintenanceFragmentV3;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment baseNoModelFragment = this.fragment;
        Objects.requireNonNull(baseNoModelFragment);
        // On touch release, offer the saved entries as drop-down suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The "" default makes a missing key take the same no-suggestion path as an empty
            // stored value.
            String string = SharePreUtil.getString("洽谈内容", "");
            if (!TextUtils.isEmpty(string)) {
                app.util.ViewUtils.setSuggestions(((PrimaryCareMaintenanceFragmentBinding2) baseNoModelFragment.dataBinding).inputTwo, string);
                ((PrimaryCareMaintenanceFragmentBinding2) baseNoModelFragment.dataBinding).inputTwo.showDropDown();
            }
        }
        // Returning false lets the view go on processing the touch after the suggestions are
        // shown.
        return false;
    }
}
