/*
 * On each finger lift, looks up a saved string through TaskUiUtils.getPrefString, using the item5
 * view and an empty default. If a value is found, it loads that value into item5Input's drop-down
 * and opens the list.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.Objects;

public final class ResearchTouchListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public ResearchTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 researchOnCommercialDistributionInstitutionsFragmentV3) {
        this.fragment = researchOnCommercialDistributionInstitutionsFragmentV3;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 researchOnCommercialDistributionInstitutionsFragmentV3 = this.fragment;
        Objects.requireNonNull(researchOnCommercialDistributionInstitutionsFragmentV3);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The lookup is redone on every lift, so a value saved since the last touch shows up
            // without rebuilding the listener.
            String prefString = TaskUiUtils.getPrefString(((app.databinding.ResearchOnCommercialDistributionBinding) researchOnCommercialDistributionInstitutionsFragmentV3.dataBinding).item5, "");
            // An empty or null result leaves item5Input unchanged and opens no list.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setDropDownData(((app.databinding.ResearchOnCommercialDistributionBinding) researchOnCommercialDistributionInstitutionsFragmentV3.dataBinding).item5Input, prefString);
                ((app.databinding.ResearchOnCommercialDistributionBinding) researchOnCommercialDistributionInstitutionsFragmentV3.dataBinding).item5Input.showDropDown();
            }
        }
        // Not consuming the touch lets the field's own handling, such as taking focus, still run.
        return false;
    }
}
