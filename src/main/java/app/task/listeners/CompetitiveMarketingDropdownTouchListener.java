/*
 * When a finger lifts on a view, fills the competitive marketing auto-complete view with
 * suggestions for the text in its input and opens the drop-down. The fragment's dataBinding is
 * cast to CompetitiveMarketingDataCollectionBinding3, so it must hold that type.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

public final class CompetitiveMarketingDropdownTouchListener implements View.OnTouchListener {
    public CompetitiveMarketingDropdownTouchListener(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CompetitiveMarketingDataCollectionBinding3 binding =
                    (CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding;
            String text = TaskUiUtils.textOf(binding.autoCompleteInput, "");
            // An empty input shows nothing, so no empty suggestion list opens.
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setSuggestions(binding.autoCompleteView, text);
                binding.autoCompleteView.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
