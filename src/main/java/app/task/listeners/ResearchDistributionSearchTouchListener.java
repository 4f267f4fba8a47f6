/*
 * Opens a suggestion drop-down when a finger lifts on the distribution research screen. The string
 * is fetched for item7, while the list is loaded into and shown on item7Input, so the source and
 * target are two different bound views.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ResearchOnCommercialDistributionBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;
import app.util.ViewUtils;

public final class ResearchDistributionSearchTouchListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public ResearchDistributionSearchTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The empty default means that no stored value yields an empty string, which the check
            // below treats as nothing to show.
            String content = TaskUiUtils.getPrefString(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item7, "");
            if (!TextUtils.isEmpty(content)) {
                ViewUtils.setDropDownItems(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item7Input, content);
                ((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item7Input.showDropDown();
            }
        }
        // Returning false keeps the touch unconsumed, so the touched view still receives its
        // normal handling after the drop-down opens.
        return false;
    }
}
