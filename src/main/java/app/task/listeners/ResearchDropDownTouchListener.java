/*
 * Touch listener for the commercial distribution research form. When a touch ends, it looks up a
 * stored string for the item13 label through TaskUiUtils.getPrefString, with an empty default. If
 * the string is non-empty, it loads it into item13Input as drop-down data and opens the drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

import java.util.Objects;

import app.databinding.ResearchOnCommercialDistributionBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ResearchDropDownTouchListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only ACTION_UP triggers the lookup, so a single tap fills and opens the list once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String cache = TaskUiUtils.getPrefString(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item13, "");
            // With no stored string, no data is set and the drop-down stays closed.
            if (!TextUtils.isEmpty(cache)) {
                ViewUtils.setDropDownData(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item13Input, cache);
                ((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item13Input.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the touched view's normal handling still
        // follows.
        return false;
    }

    public ResearchDropDownTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 researchOnCommercialDistributionInstitutionsFragmentV3) {
        this.fragment = researchOnCommercialDistributionInstitutionsFragmentV3;
    }
}
