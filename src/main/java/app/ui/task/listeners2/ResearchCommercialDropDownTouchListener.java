/*
 * When the finger lifts, gets the string stored for tvItemName12 and, if it is not empty, sets it
 * as etItemValue12's suggestions and shows the drop-down.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import app.databinding.ResearchCommercialBinding2;

public final class ResearchCommercialDropDownTouchListener implements View.OnTouchListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The down and move events are ignored so that the list opens once, on release.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String area = app.helper.TaskUiUtils.getPrefString(((ResearchCommercialBinding2) fragment.dataBinding).tvItemName12, "");
            // With an empty lookup, which is also the "" default, no suggestions are set and
            // nothing opens.
            if (!TextUtils.isEmpty(area)) {

                app.util.ViewUtils.setSuggestions(((ResearchCommercialBinding2) fragment.dataBinding).etItemValue12, area);
                ((ResearchCommercialBinding2) fragment.dataBinding).etItemValue12.showDropDown();
            }
        }
        // false leaves the event unconsumed, so etItemValue12 keeps its normal touch behavior.
        return false;
    }

    public ResearchCommercialDropDownTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
