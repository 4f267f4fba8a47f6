/*
 * On finger lift, offers stored suggestions for the etInstitutionsFirst field of the commercial
 * distribution research form. The saved string is looked up through TaskUiUtils from the
 * tvInstitutionsFirstLabel view. When non-empty, it becomes the field's suggestion list and the
 * dropdown is shown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ResearchCommercialBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

public final class ResearchInstitutionsFirstDropdownTouchListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragment fragment;

    public ResearchInstitutionsFirstDropdownTouchListener(ResearchOnCommercialDistributionInstitutionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent action) {
        if (action.getAction() == MotionEvent.ACTION_UP) {
            ResearchOnCommercialDistributionInstitutionsFragment fragment = this.fragment;
            // The empty default means a label with nothing stored yields an empty string, so no
            // dropdown appears.
            String pref = TaskUiUtils.getPrefString(((ResearchCommercialBinding) fragment.dataBinding).tvInstitutionsFirstLabel, "");
            if (!TextUtils.isEmpty(pref)) {
                app.util.ViewUtils.setSuggestions(((ResearchCommercialBinding) fragment.dataBinding).etInstitutionsFirst, pref);
                ((ResearchCommercialBinding) fragment.dataBinding).etInstitutionsFirst.showDropDown();
            }
            // Returning false on both paths leaves the touch unconsumed, so the field still takes
            // focus and places its cursor as usual.
            return false;
        }
        return false;
    }
}
