/*
 * Touch listener for the inputFive field of the hospital-inventory fragment. On finger lift it
 * looks up the history saved for the hintFour label and, when that is not empty, shows it as a
 * drop-down of earlier entries.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.databinding.HospitalInventoryBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.Objects;

public final class HospitalInventoryTouchListener implements View.OnTouchListener {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // On ACTION_UP, offer the saved entries as drop-down suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // getPrefString gets the hintFour label binding and "" as the default, so a label with
            // no saved history gives an empty string.
            String preference = TaskUiUtils.getPrefString(((HospitalInventoryBinding2) fragment.dataBinding).hintFour, "");
            if (!TextUtils.isEmpty(preference)) {
                // The adapter is filled before showDropDown so the popup has entries; this must
                // stay in that order.
                ViewUtils.setHistoryAdapter(((HospitalInventoryBinding2) fragment.dataBinding).inputFive, preference);
                ((HospitalInventoryBinding2) fragment.dataBinding).inputFive.showDropDown();
            }
        }
        // Returning false lets the text field still process the touch for focus and typing.
        return false;
    }

    public HospitalInventoryTouchListener(HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2) {
        this.fragment = hospitalInventoryDataCollectionFragmentV2;
    }
}
