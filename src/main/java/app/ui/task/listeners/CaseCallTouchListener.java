/*
 * Shows keyword suggestions on the case call service form when a touch ends. The text comes from
 * TaskUiUtils.getPrefString for keywordInput with an empty default, and only non-empty text fills
 * and opens the keywordAutoComplete drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import app.databinding.CaseCallServiceBinding;

public final class CaseCallTouchListener implements View.OnTouchListener {
    public final CaseCallServiceFragment fragment;

    public CaseCallTouchListener(CaseCallServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        // on finger up, offer suggestions for the entered keyword
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String s = app.helper.TaskUiUtils.getPrefString(((CaseCallServiceBinding) fragment.dataBinding).keywordInput, "");
            // With an empty string nothing happens, so no empty drop-down is ever opened.
            if (!TextUtils.isEmpty(s)) {
                app.util.ViewUtils.setSuggestions(((CaseCallServiceBinding) fragment.dataBinding).keywordAutoComplete, s);
                ((CaseCallServiceBinding) fragment.dataBinding).keywordAutoComplete.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
