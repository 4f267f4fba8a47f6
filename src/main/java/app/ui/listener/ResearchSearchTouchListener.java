/*
 * When a touch is released, loads the stored suggestions keyed by tvLabel1 into the etValue1
 * auto-complete field of the distribution institution fragment and opens its drop-down.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import app.helper.TaskUiUtils;

import app.util.ViewUtils;

public final class ResearchSearchTouchListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public ResearchSearchTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Show the suggestions once the finger is lifted.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // If nothing is stored, the "" default is returned and the isEmpty check below leaves
            // the drop-down closed.
            String values = TaskUiUtils.getPrefString(fragment.dataBinding.tvLabel1, "");
            if (!TextUtils.isEmpty(values)) {
                ViewUtils.setDropDownItems(fragment.dataBinding.etValue1, values);
                fragment.dataBinding.etValue1.showDropDown();
            }
        }
        // Returning false keeps the event unconsumed, so etValue1 still handles focus, cursor
        // placement and clicks itself.
        return false;
    }
}
