/*
 * Touch listener for the hospital inventory screen. When a finger lifts, it reads a stored string
 * keyed by the fragment's infoText1 view. If the string is not empty, it becomes suggestions for
 * inputOne and the dropdown opens. The event is never consumed.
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

public final class HospitalInventoryTouchListener2 implements View.OnTouchListener {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryTouchListener2(HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2) {
        this.fragment = hospitalInventoryDataCollectionFragmentV2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The BaseNoModelFragment type exposes dataBinding, which is cast to
        // HospitalInventoryBinding2. requireNonNull throws at once on a null fragment.
        BaseNoModelFragment hospitalInventoryDataCollectionFragmentV2 = this.fragment;
        Objects.requireNonNull(hospitalInventoryDataCollectionFragmentV2);
        // Only ACTION_UP acts, so the suggestions are set once per tap instead of on every move or
        // down event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((HospitalInventoryBinding2) hospitalInventoryDataCollectionFragmentV2.dataBinding).infoText1, "");
            // If no value is stored, the field keeps its current adapter and no dropdown is shown.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.showSuggestions(((HospitalInventoryBinding2) hospitalInventoryDataCollectionFragmentV2.dataBinding).inputOne, prefString);
                ((HospitalInventoryBinding2) hospitalInventoryDataCollectionFragmentV2.dataBinding).inputOne.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so inputOne's own handling, such as focus
        // and cursor placement, still happens.
        return false;
    }
}
