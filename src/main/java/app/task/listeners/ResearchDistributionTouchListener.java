/*
 * Opens the suggestion dropdown on item11Input when a finger lifts from it. The items come from a
 * stored string, looked up with the item11 view as the key. If that string is empty, nothing is
 * shown.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.util.ViewUtils;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

/**
 * 商业配送机构调研触摸监听器
 */
public final class ResearchDistributionTouchListener implements View.OnTouchListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public ResearchDistributionTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the lift event triggers this, so a single tap fills and opens the list once rather
        // than on every move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String drugLabel = TaskUiUtils.getPrefString(fragment.dataBinding.item11, "");
            if (!TextUtils.isEmpty(drugLabel)) {
                ViewUtils.setDropdownItems(fragment.dataBinding.item11Input, drugLabel);
                fragment.dataBinding.item11Input.showDropDown();
            }
        }
        // Returns false so the input's usual touch behaviour still takes place.
        return false;
    }
}
