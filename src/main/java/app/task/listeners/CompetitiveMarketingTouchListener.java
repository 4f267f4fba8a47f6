/*
 * Touch handler for the competitive marketing data collection form. When a touch ends with
 * ACTION_UP, it takes the keyword from keywordText; if the keyword is not empty, it gives it to
 * ViewUtils.setSuggestions with suggestionInput and then opens suggestionInput's drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

public final class CompetitiveMarketingTouchListener implements View.OnTouchListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveMarketingTouchListener(CompetitiveMarketingDataCollectionFragmentV33 competitiveMarketingDataCollectionFragmentV33) {
        this.fragment = competitiveMarketingDataCollectionFragmentV33;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // dataBinding is cast from the BaseNoModelFragment type to
        // CompetitiveMarketingDataCollectionBinding3 at every use.
        BaseNoModelFragment fragment = this.fragment;
        // On release, show the suggestions filtered by the entered keyword
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.readText(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).keywordText, "");
            if (!TextUtils.isEmpty(keyword)) {
                app.util.ViewUtils.setSuggestions(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).suggestionInput, keyword);
                ((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).suggestionInput.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
