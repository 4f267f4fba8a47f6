/*
 * Touch listener for the input7 field of the competitive marketing collection form. When a touch
 * ends, it reads a saved preference string looked up through label23 and, if one is present, loads
 * it into input7 as suggestions and opens the drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import app.helper.TaskUiUtils;

import java.util.Objects;

public final class CompetitiveMarketingInputTouchListener2 implements View.OnTouchListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public CompetitiveMarketingInputTouchListener2(CompetitiveMarketingDataCollectionFragmentV33 competitiveMarketingDataCollectionFragmentV33) {
        this.fragment = competitiveMarketingDataCollectionFragmentV33;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment baseNoModelFragment = this.fragment;
        // The fragment is handled through its BaseNoModelFragment type, and its dataBinding is
        // cast to CompetitiveMarketingDataCollectionBinding3 on each access.
        Objects.requireNonNull(baseNoModelFragment);
        // On touch release, offer the saved entries as drop-down suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((CompetitiveMarketingDataCollectionBinding3) baseNoModelFragment.dataBinding).label23, "");
            // When nothing is stored, no suggestions are set and no drop-down opens.
            if (!TextUtils.isEmpty(prefString)) {
                app.util.ViewUtils.setSuggestions(((CompetitiveMarketingDataCollectionBinding3) baseNoModelFragment.dataBinding).input7, prefString);
                ((CompetitiveMarketingDataCollectionBinding3) baseNoModelFragment.dataBinding).input7.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
