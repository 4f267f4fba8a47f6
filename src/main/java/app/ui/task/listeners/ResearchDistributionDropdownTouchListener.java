/*
 * Fills the channels input's dropdown from a stored string and opens it when a touch ends. Unlike
 * the other dropdown listeners here, the string is read through getPrefString, which is given the
 * label view tvChannelsLabel and an empty default.
 */
package app.ui.task.listeners;

import static app.helper.TaskUiUtils.getPrefString;
import static app.util.ViewUtils.setDropDownData;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

public final class ResearchDistributionDropdownTouchListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragment fragment;

    public ResearchDistributionDropdownTouchListener(ResearchOnCommercialDistributionInstitutionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ResearchOnCommercialDistributionInstitutionsFragment fragment = this.fragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String names = getPrefString(fragment.dataBinding.tvChannelsLabel, "");
            // The dropdown opens only when the stored string is non-empty; otherwise the input
            // stays a plain text field.
            if (!TextUtils.isEmpty(names)) {
                setDropDownData(fragment.dataBinding.etChannels, names);
                fragment.dataBinding.etChannels.showDropDown();
            }
        }
        // Returning false lets the touch reach the input's own handling after the dropdown is
        // shown.
        return false;
    }
}
