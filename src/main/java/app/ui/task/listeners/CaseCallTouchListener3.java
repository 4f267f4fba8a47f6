/*
 * On each finger lift over the case call search field, reads the typed text and, when it is
 * non-empty, loads suggestions for that text into the search dropdown and opens it. Other touch
 * actions do nothing here.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.util.ViewUtils;
import app.databinding.CaseCallServiceBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import java.util.Objects;

public final class CaseCallTouchListener3 implements View.OnTouchListener {
    public final CaseCallServiceFragment fragment;

    public CaseCallTouchListener3(CaseCallServiceFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        CaseCallServiceFragment fragment = this.fragment;
        // Fails fast with NullPointerException if the listener was built without a fragment.
        Objects.requireNonNull(fragment);
        // 抬起时按输入内容弹出下拉
        if (e.getAction() == MotionEvent.ACTION_UP) {
            // The empty-string default goes to readText; the TextUtils.isEmpty check below treats
            // null and empty alike and skips the dropdown.
            String key = TaskUiUtils.readText(((CaseCallServiceBinding)fragment.dataBinding).mSearchInput, "");
            if (!TextUtils.isEmpty(key)) {
                ViewUtils.setSuggestions(((CaseCallServiceBinding)fragment.dataBinding).mSearchDropdown, key);
                ((CaseCallServiceBinding)fragment.dataBinding).mSearchDropdown.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this.
        return false;
    }
}
