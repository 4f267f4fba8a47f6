/*
 * Opens a suggestion drop-down on etItemValue13 of the commercial distribution research form when
 * it is touched. On ACTION_UP it reads the preference string that TaskUiUtils ties to the
 * tvItemName13 label. A non-empty value is loaded into the field and its drop-down is shown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import java.util.Objects;

import app.databinding.ResearchCommercialBinding2;
import app.helper.TaskUiUtils;

public final class ResearchDistributionSearchTouchListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    public ResearchDistributionSearchTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The label view selects the stored string, so this field's history is read separately
            // from the fixed-key lookups. An absent value comes back as "" and is skipped.
            String history = TaskUiUtils.getPrefString(((ResearchCommercialBinding2) fragment.dataBinding).tvItemName13, "");
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((ResearchCommercialBinding2) fragment.dataBinding).etItemValue13, history);
                ((ResearchCommercialBinding2) fragment.dataBinding).etItemValue13.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the field still takes focus and places
        // the cursor.
        return false;
    }
}
