/*
 * When a touch is released over its view, reads a string through TaskUiUtils.getPrefString for the
 * label26 view, with an empty default. If that string is non-empty, it sets it as the suggestions
 * on input10 and opens that dropdown.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import java.util.Objects;

public final class CompetitiveDropdownTouchListener2 implements View.OnTouchListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveDropdownTouchListener2(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 1 is MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String text = TaskUiUtils.getPrefString(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).label26, "");
            // An empty result, whether from the default or from a stored empty value, leaves
            // input10 closed.
            if (!TextUtils.isEmpty(text)) {
                app.util.ViewUtils.setSuggestions(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).input10, text);
                ((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).input10.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still runs its own touch
        // handling, such as taking focus.
        return false;
    }
}
