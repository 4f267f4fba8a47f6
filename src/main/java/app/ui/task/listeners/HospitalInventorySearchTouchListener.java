/*
 * Shows autocomplete suggestions for the inventory search field when the user lifts a finger on
 * it. On that event it gets a string from TaskUiUtils.getPrefString for searchSourceText, with an
 * empty default. Only if that string is non-empty does it load it into searchAutoComplete with
 * ViewUtils.setSuggestions and open the drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.HospitalInventoryDataCollectionFragmentBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import java.util.Objects;

public final class HospitalInventorySearchTouchListener implements View.OnTouchListener {
    public final HospitalInventoryDataCollectionFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HospitalInventoryDataCollectionFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the finger-up event acts, so one tap opens the list once rather than on every move
        // event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).searchSourceText, "");
            if (!TextUtils.isEmpty(prefString)) {
                app.util.ViewUtils.setSuggestions(((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).searchAutoComplete, prefString);
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).searchAutoComplete.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still gets its normal touch
        // handling, such as focus and cursor placement.
        return false;
    }

    public HospitalInventorySearchTouchListener(HospitalInventoryDataCollectionFragment hospitalInventoryDataCollectionFragment) {
        this.fragment = hospitalInventoryDataCollectionFragment;
    }
}
