/*
 * On a finger lift over the keyword field, fetches a stored suggestion string through
 * TaskUiUtils.getPrefString for the tvLabel5 view, with an empty default. Non-empty text is loaded
 * into keywordInput's suggestions and its dropdown is opened; empty text leaves the field
 * untouched.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PrimaryDrugsDataCollectionV3Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

import java.util.Objects;

public final class PrimaryDrugsSearchTouchListener3 implements View.OnTouchListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsSearchTouchListener3(PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PrimaryDrugsDataCollectionFragmentV3 target = fragment;
        Objects.requireNonNull(target);
        // Only ACTION_UP acts, so a tap opens the list once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String text = TaskUiUtils.getPrefString(((PrimaryDrugsDataCollectionV3Binding) target.dataBinding).tvLabel5, "");
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setSuggestions(((PrimaryDrugsDataCollectionV3Binding) target.dataBinding).keywordInput, text);
                ((PrimaryDrugsDataCollectionV3Binding) target.dataBinding).keywordInput.showDropDown();
            }
        }
        // Returning false keeps the touch unconsumed, so keywordInput still handles the event
        // itself after the dropdown is opened.
        return false;
    }
}
