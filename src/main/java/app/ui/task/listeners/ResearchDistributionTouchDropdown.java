/*
 * Touch listener for the public-media field of the commercial distribution research form: on a
 * finger lift it reads saved text through TaskUiUtils keyed by tvMediaPublicLabel, and if any
 * exists it becomes the suggestion list of etMediaPublic, whose dropdown is opened.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

import app.databinding.ResearchCommercialBinding;
import app.helper.TaskUiUtils;

public final class ResearchDistributionTouchDropdown implements View.OnTouchListener {

    public final ResearchOnCommercialDistributionInstitutionsFragment fragment;

    @Override
    public final boolean onTouch(
        View view,
        MotionEvent motionEvent
    ) {
        // Only dataBinding is used, so the base type is enough; each use casts to the research
        // binding.
        BaseNoModelFragment fragment = this.fragment;
        // on finger up, offer the saved entries as suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String history = TaskUiUtils.getHistoryText(((ResearchCommercialBinding) fragment.dataBinding).tvMediaPublicLabel, "");
            // Null or empty text means no saved entries, so the field gets no suggestions and no
            // popup.
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((ResearchCommercialBinding) fragment.dataBinding).etMediaPublic, history);
                ((ResearchCommercialBinding) fragment.dataBinding).etMediaPublic.showDropDown();
            }
        }
        // false lets etMediaPublic keep its normal touch handling, so it still gets focus.
        return false;
    }

    public ResearchDistributionTouchDropdown(ResearchOnCommercialDistributionInstitutionsFragment fragment) {
        this.fragment = fragment;
    }
}
