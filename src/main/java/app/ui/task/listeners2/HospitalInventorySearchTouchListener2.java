/*
 * On each finger lift over the bound view, reads the first query field of the hospital inventory
 * form. If it holds text, binds suggestions for that text to the first suggestion input and shows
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

public final class HospitalInventorySearchTouchListener2 implements View.OnTouchListener {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventorySearchTouchListener2(HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2) {
        this.fragment = hospitalInventoryDataCollectionFragmentV2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Handling only ACTION_UP gives one lookup per tap instead of one per down or move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String text = TaskUiUtils.getText(((HospitalInventoryBinding2) fragment.dataBinding).firstQueryText, "");
            // Empty text skips both the binding and the drop-down, so an empty field opens
            // nothing.
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.bindSuggestions(((HospitalInventoryBinding2) fragment.dataBinding).firstSuggestionInput, text);
                ((HospitalInventoryBinding2) fragment.dataBinding).firstSuggestionInput.showDropDown();
            }
        }
        // Returning false keeps the touch unconsumed, so the view's own focus and click handling
        // still run.
        return false;
    }
}
