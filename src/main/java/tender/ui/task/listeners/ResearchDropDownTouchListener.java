/*
 * When a touch on the fragment's item10Input ends, fills its suggestions from the string
 * TaskUiUtils.getPrefString returns for item10Title and opens the drop-down. If that string is
 * empty, nothing happens.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

import app.helper.TaskUiUtils;

/**
 * 触摸监听：设置自动完成文本框的下拉提示列表
 */
public final class ResearchDropDownTouchListener implements View.OnTouchListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchDropDownTouchListener(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String string = TaskUiUtils.getPrefString(fragment.dataBinding.item10Title, "");
            if (!TextUtils.isEmpty(string)) {
                app.util.ViewUtils.setSuggestions(fragment.dataBinding.item10Input, string);
                fragment.dataBinding.item10Input.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the input still handles the touch
        // itself.
        return false;
    }
}
