/*
 * Offers saved suggestions when the user lifts a finger on the commercial distribution research
 * field. It reads a stored string looked up through the tvItemName6 view, with an empty default.
 * If that string is non-empty, it loads it as suggestions into etItemValue6 and opens the
 * dropdown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import app.databinding.ResearchCommercialBinding2;
import app.helper.TaskUiUtils;

public final class ResearchDropdownTouchListener2 implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    public ResearchDropdownTouchListener2(ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BaseNoModelFragment f = fragment;
        // Only ACTION_UP triggers the lookup, giving one lookup per tap instead of one for each
        // move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String jsonStr = TaskUiUtils.getPrefString(((ResearchCommercialBinding2)f.dataBinding).tvItemName6, "");
            // An empty result, including the default when nothing is stored, shows no dropdown.
            if (!TextUtils.isEmpty(jsonStr)) {
                app.util.ViewUtils.setSuggestions(((ResearchCommercialBinding2)f.dataBinding).etItemValue6, jsonStr);
                ((ResearchCommercialBinding2)f.dataBinding).etItemValue6.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still receives the touch as
        // usual.
        return false;
    }
}
