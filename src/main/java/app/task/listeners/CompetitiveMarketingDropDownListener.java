/*
 * On finger release, reads the stored string for the label1 view and, when one exists, binds it as
 * suggestions to the input3 field and opens that field's drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.CompetitiveMarketingDataCollectionBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import java.util.Objects;

public final class CompetitiveMarketingDropDownListener implements View.OnTouchListener {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CompetitiveMarketingDataCollectionFragmentV33 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        boolean handled = false;
        // Only ACTION_UP acts, so one tap opens the list once rather than on every down or move
        // event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).label1, "");
            // A missing value comes back as the empty default and leaves input3 without a
            // drop-down.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.bindSuggestions(((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).input3, prefString);
                ((CompetitiveMarketingDataCollectionBinding3) fragment.dataBinding).input3.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still runs its own
        // touch handling.
        return handled;
    }

    public CompetitiveMarketingDropDownListener(CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }
}
