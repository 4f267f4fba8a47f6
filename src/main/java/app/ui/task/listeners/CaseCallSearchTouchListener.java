/*
 * Touch listener for the case-call search field. When a finger lifts, it reads the keyword text
 * through TaskUiUtils.getPrefString. If that text is non-empty, it loads suggestions into
 * suggestionInput and opens its dropdown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import app.databinding.CaseCallServiceBinding;
import app.helper.TaskUiUtils;

public final class CaseCallSearchTouchListener implements View.OnTouchListener {
    public final CaseCallServiceFragment fragment;

    public CaseCallSearchTouchListener(CaseCallServiceFragment caseCallServiceFragment) {
        this.fragment = caseCallServiceFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CaseCallServiceFragment caseCallServiceFragment = this.fragment;
        // On ACTION_UP, fill and open the suggestion dropdown for the current text
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // With the empty-string default, a blank or unset keyword skips the suggestion step
            // and leaves the dropdown closed.
            String prefString = TaskUiUtils.getPrefString(((CaseCallServiceBinding) caseCallServiceFragment.dataBinding).keywordText, "");
            if (!TextUtils.isEmpty(prefString)) {
                app.util.ViewUtils.setSuggestions(((CaseCallServiceBinding) caseCallServiceFragment.dataBinding).suggestionInput, prefString);
                ((CaseCallServiceBinding) caseCallServiceFragment.dataBinding).suggestionInput.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still does its own
        // handling, such as taking focus and placing the cursor.
        return false;
    }
}
