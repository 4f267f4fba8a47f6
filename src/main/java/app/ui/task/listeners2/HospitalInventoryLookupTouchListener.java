/*
 * On each finger lift over the bound view, reads the second query field of the hospital inventory
 * form. If it holds text, binds suggestions for that text to the second suggestion input and opens
 * its drop-down.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.databinding.HospitalInventoryBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class HospitalInventoryLookupTouchListener implements View.OnTouchListener {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryLookupTouchListener(HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2) {
        this.fragment = hospitalInventoryDataCollectionFragmentV2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP is handled, so one tap triggers a single lookup rather than one per down
        // or move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String text = TaskUiUtils.getText(((HospitalInventoryBinding2) fragment.dataBinding).secondQueryText, "");
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.bindSuggestions(((HospitalInventoryBinding2) fragment.dataBinding).secondSuggestionInput, text);
                ((HospitalInventoryBinding2) fragment.dataBinding).secondSuggestionInput.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the view still gets its normal focus and
        // click handling.
        return false;
    }
}
