/*
 * When a finger is lifted over etItemValue9 on the commercial-distribution research form, fills
 * its dropdown from the string TaskUiUtils.getPrefString returns for tvItemName9, then opens the
 * dropdown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import java.util.Objects;

import app.databinding.ResearchCommercialBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ResearchInstitutionTouchListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    public ResearchInstitutionTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Acting only on ACTION_UP keeps the dropdown from being rebuilt at the press and on each
        // move of the gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String str = TaskUiUtils.getPrefString((((ResearchCommercialBinding2) fragment.dataBinding).tvItemName9), "");
            // An empty result, including the empty default, leaves the field without a dropdown.
            if (!TextUtils.isEmpty(str)) {
                ViewUtils.setDropDownItems((((ResearchCommercialBinding2) fragment.dataBinding).etItemValue9), str);
                ((ResearchCommercialBinding2) fragment.dataBinding).etItemValue9.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the field's own touch handling still
        // runs after the dropdown opens.
        return false;
    }
}
