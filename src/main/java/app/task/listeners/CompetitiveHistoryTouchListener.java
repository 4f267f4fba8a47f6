/*
 * Fills the input5 field with stored history and opens its suggestions on finger lift. The history
 * is looked up through TaskUiUtils.getPrefString for label19, the same pattern
 * CompetitiveDropdownTouchListener uses with label25 and input9.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

public final class CompetitiveHistoryTouchListener implements View.OnTouchListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveHistoryTouchListener(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting on ACTION_UP alone fills and shows the list once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String historyData = TaskUiUtils.getPrefString(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).label19, "");
            // An empty result skips the dropdown entirely, so no blank list opens.
            if (!TextUtils.isEmpty(historyData)) {
                ViewUtils.setDropDownData(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).input5, historyData);
                ((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).input5.showDropDown();
            }
        }
        // The touch stays unconsumed so the field's own touch handling still runs.
        return false;
    }
}
