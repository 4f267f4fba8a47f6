/*
 * On a finger lift over the search field, looks up a stored suggestion string through
 * TaskUiUtils.getPrefString for the resultText view. If it is non-empty, it is loaded into the
 * resultInput autocomplete and its dropdown is opened.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.CaseCallServiceBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

import java.util.Objects;

public final class CaseCallSearchTouchListener implements View.OnTouchListener {
    public final CaseCallServiceFragmentV3 fragment;

    public CaseCallSearchTouchListener(CaseCallServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CaseCallServiceFragmentV3 target = fragment;
        Objects.requireNonNull(target);
        // Down and move events are ignored, so the list opens once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String text = TaskUiUtils.getPrefString(((CaseCallServiceBinding2) target.dataBinding).resultText, "");
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setSuggestions(((CaseCallServiceBinding2) target.dataBinding).resultInput, text);
                ((CaseCallServiceBinding2) target.dataBinding).resultInput.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
