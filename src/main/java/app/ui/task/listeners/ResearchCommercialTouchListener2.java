/*
 * When a touch on the bound view ends, this fetches the string TaskUiUtils.getPrefString returns
 * for the tvChannelsInLabel binding and, if non-empty, sets it as etChannelsIn's suggestions and
 * opens the drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;
import app.util.ViewUtils;

public final class ResearchCommercialTouchListener2 implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragment fragment;

    public ResearchCommercialTouchListener2(ResearchOnCommercialDistributionInstitutionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The lift alone triggers this, so a single tap opens the list once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String links = TaskUiUtils.getPrefString(fragment.dataBinding.tvChannelsInLabel, "");
            if (!TextUtils.isEmpty(links)) {
                ViewUtils.setSuggestions(fragment.dataBinding.etChannelsIn, links);
                fragment.dataBinding.etChannelsIn.showDropDown();
            }
        }
        // The touch stays unconsumed, so etChannelsIn still gains focus and places its cursor as
        // usual.
        return false;
    }
}
