/*
 * On finger lift over a view, loads a stored string tied to the mTitle2 view and, if it is not
 * empty, binds it as suggestions to the mInput1 field and opens its drop-down list.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.CaseCallServiceBinding;
import app.util.ViewUtils;
import app.helper.TaskUiUtils;

import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

public final class CaseCallTouchListener2 implements View.OnTouchListener {
    public final CaseCallServiceFragment fragment;

    public CaseCallTouchListener2(CaseCallServiceFragment f) {
        this.fragment = f;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Acts only on ACTION_UP, so one tap opens the list at most once instead of on every move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((CaseCallServiceBinding) this.fragment.dataBinding).mTitle2, "");
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.bindSuggestions(((CaseCallServiceBinding) this.fragment.dataBinding).mInput1, prefString);
                ((CaseCallServiceBinding) this.fragment.dataBinding).mInput1.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still does its normal touch
        // handling such as focus.
        return false;
    }
}
