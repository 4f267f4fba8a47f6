/*
 * Handles touches on a view of the case call service form. On ACTION_UP it reads keywordText; if
 * that text is not empty, it passes it to ViewUtils.setSuggestions for suggestionInput and opens
 * suggestionInput's drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.CaseCallServiceBinding2;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

public final class CaseCallTouchListener implements View.OnTouchListener {
    public final CaseCallServiceFragmentV3 fragment;

    public CaseCallTouchListener(CaseCallServiceFragmentV3 caseCallServiceFragmentV3) {
        this.fragment = caseCallServiceFragmentV3;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        // On release, show the suggestions filtered by the entered keyword
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.readText(((CaseCallServiceBinding2) fragment.dataBinding).keywordText, "");
            // An empty keyword leaves the drop-down closed.
            if (!TextUtils.isEmpty(keyword)) {
                app.util.ViewUtils.setSuggestions(((CaseCallServiceBinding2) fragment.dataBinding).suggestionInput, keyword);
                ((CaseCallServiceBinding2) fragment.dataBinding).suggestionInput.showDropDown();
            }
        }
        // Returning false does not consume the event, so the touched view still runs its own touch
        // handling.
        return false;
    }
}
