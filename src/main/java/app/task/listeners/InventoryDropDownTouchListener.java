/*
 * Touch listener for the hospital inventory form. When a touch ends, it looks up a stored string
 * for thirdLabelTv through TaskUiUtils.getPrefString, using an empty default. If the string is
 * non-empty, it loads it into fourthInputEdt as drop-down data and opens that drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import java.util.Objects;

import app.databinding.HospitalInventoryBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class InventoryDropDownTouchListener implements View.OnTouchListener {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only ACTION_UP triggers the lookup; down and move events pass straight through.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String cache = TaskUiUtils.getPrefString(((HospitalInventoryBinding3) fragment.dataBinding).thirdLabelTv, "");
            if (!TextUtils.isEmpty(cache)) {
                ViewUtils.setDropDownData(((HospitalInventoryBinding3) fragment.dataBinding).fourthInputEdt, cache);
                ((HospitalInventoryBinding3) fragment.dataBinding).fourthInputEdt.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the touched view and other handlers
        // still process it.
        return false;
    }

    public InventoryDropDownTouchListener(HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3) {
        this.fragment = hospitalInventoryDataCollectionFragmentV3;
    }
}
