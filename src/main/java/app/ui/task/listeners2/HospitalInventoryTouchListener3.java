/*
 * Offers saved suggestions when the user lifts a finger on the hospital inventory field. It reads
 * a stored string looked up through the hintThree view, with an empty default. If that string is
 * non-empty, it loads it into inputFour as suggestions and opens the dropdown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.databinding.HospitalInventoryBinding2;
import app.helper.TaskUiUtils;

public final class HospitalInventoryTouchListener3 implements View.OnTouchListener {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryTouchListener3(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BaseNoModelFragment f = fragment;
        // Acting only on ACTION_UP gives one lookup per tap rather than one per move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String teamJson = TaskUiUtils.getPrefString(((HospitalInventoryBinding2)f.dataBinding).hintThree, "");
            // Nothing stored gives the empty default, and then no dropdown is shown.
            if (!TextUtils.isEmpty(teamJson)) {
                app.util.ViewUtils.setSuggestions(((HospitalInventoryBinding2)f.dataBinding).inputFour, teamJson);
                ((HospitalInventoryBinding2)f.dataBinding).inputFour.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
