/*
 * On finger release, reads the stored string for the item1 view and, when it is non-empty, binds
 * it as suggestions to item1Input and opens that field's drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ResearchOnCommercialDistributionBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

import java.util.Objects;

public final class ResearchDropDownListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        boolean handled = false;
        // Only ACTION_UP acts, so a tap opens the list once rather than on each down or move
        // event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item1, "");
            // A missing value comes back as the empty default and leaves item1Input without a
            // drop-down.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.bindSuggestions(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item1Input, prefString);
                ((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item1Input.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still runs its own
        // touch handling.
        return handled;
    }

    public ResearchDropDownListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
