/*
 * Opens a suggestion drop-down when a finger lifts on the primary drugs screen's search input. It
 * fetches a string for keywordText with an empty default and, if that string is non-empty, loads
 * it into autoCompleteText and shows the list.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PrimaryDrugsDataCollectionV3Binding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;
import app.util.ViewUtils;

public final class PrimaryDrugsSearchTouchListener2 implements View.OnTouchListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsSearchTouchListener2(PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts, so a single tap shows the list once rather than on each down or
        // move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String content = TaskUiUtils.getPrefString(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).keywordText, "");
            if (!TextUtils.isEmpty(content)) {
                ViewUtils.setDropDownItems(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).autoCompleteText, content);
                ((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).autoCompleteText.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling, such
        // as taking focus, still runs.
        return false;
    }
}
