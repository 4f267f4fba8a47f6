/*
 * Opens a dropdown of saved suggestions on item15Input of
 * ResearchOnCommercialDistributionInstitutionsFragmentV3 when a touch ends on the view this
 * listener is attached to, provided a stored string exists for item15.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

import app.databinding.ResearchOnCommercialDistributionBinding;
import app.util.ViewUtils;
import app.helper.TaskUiUtils;

import java.util.Objects;

public final class ResearchOnCommercialDistributionTouchListener implements View.OnTouchListener {
    private final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public ResearchOnCommercialDistributionTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 thiz = this.fragment;
        Objects.requireNonNull(thiz);

        // Only the finger-up event acts, so one tap loads the suggestions once instead of on every
        // move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The stored string is looked up with item15 as the key source and "" as the default;
            // an empty result means nothing is saved, and no dropdown appears.
            String prefString = TaskUiUtils.getPrefString(((ResearchOnCommercialDistributionBinding) thiz.dataBinding).item15, "");

            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setDropDownData(((ResearchOnCommercialDistributionBinding) thiz.dataBinding).item15Input, prefString);
                ((ResearchOnCommercialDistributionBinding) thiz.dataBinding).item15Input.showDropDown();
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the dropdown opens.
        return false;
    }
}
