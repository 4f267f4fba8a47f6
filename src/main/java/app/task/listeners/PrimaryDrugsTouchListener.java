/*
 * Touch handler for the primary drugs data collection form. On ACTION_UP it reads the keyword from
 * tvLabel4; when the keyword is not empty, it hands it to ViewUtils.setSuggestions with
 * suggestionInput and opens suggestionInput's drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PrimaryDrugsDataCollectionV3Binding;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

public final class PrimaryDrugsTouchListener implements View.OnTouchListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsTouchListener(PrimaryDrugsDataCollectionFragmentV3 primaryDrugsDataCollectionFragmentV3) {
        this.fragment = primaryDrugsDataCollectionFragmentV3;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // dataBinding is cast from the BaseNoModelFragment type to
        // PrimaryDrugsDataCollectionV3Binding at each use.
        BaseNoModelFragment fragment = this.fragment;
        // On release, show the suggestions filtered by the entered keyword
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.readText(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).tvLabel4, "");
            // An empty keyword leaves the list closed.
            if (!TextUtils.isEmpty(keyword)) {
                app.util.ViewUtils.setSuggestions(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).suggestionInput, keyword);
                ((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).suggestionInput.showDropDown();
            }
        }
        // Returning false keeps the event unconsumed, so the view's normal touch handling
        // continues.
        return false;
    }
}
