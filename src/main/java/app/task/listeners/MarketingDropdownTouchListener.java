/*
 * Offers saved suggestions on input6 of the competitive marketing form when a touch on it ends,
 * using the string looked up from label20.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

/**
 * CompetitiveMarketingDataCollectionFragmentV33
 * 触摸抬起时，按已填内容弹出下拉候选
 */
public final class MarketingDropdownTouchListener implements View.OnTouchListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    public MarketingDropdownTouchListener(final CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        final CompetitiveMarketingDataCollectionFragmentV33 self = this.fragment;
        // Only the lift of the finger triggers the lookup, so a single tap fills the list once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final String prefString = TaskUiUtils.getPrefString(self.dataBinding.label20, "");
            // Nothing happens when the lookup returns null or "", so an unset value never opens an
            // empty dropdown.
            if (!TextUtils.isEmpty(prefString)) {
                app.util.ViewUtils.setSuggestions(self.dataBinding.input6, prefString);
                self.dataBinding.input6.showDropDown();
            }
        }
        // Returning false keeps the touch unconsumed for the view's own handling.
        return false;
    }
}
