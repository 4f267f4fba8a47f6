/*
 * When a touch ends, fills the fragment's mInput2 drop-down from the text of mTitle3 and opens it
 * at once, without consuming the touch. The text goes to ViewUtils.setDropDownData, which parses
 * it as a saved JSON string list and builds the adapter from it.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import app.databinding.CaseCallServiceBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class CaseCallTouchListener4 implements View.OnTouchListener {
    public final CaseCallServiceFragment fragment;

    public CaseCallTouchListener4(CaseCallServiceFragment f) {
        this.fragment = f;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CaseCallServiceFragment f = this.fragment;
        // Acts only when the finger lifts, so the list is set once per tap rather than on every
        // move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String s = TaskUiUtils.getText(((CaseCallServiceBinding) f.dataBinding).mTitle3, "");
            // An empty mTitle3 leaves mInput2 without a dropdown.
            if (!TextUtils.isEmpty(s)) {
                // The text is parsed as JSON, so mTitle3 must hold a JSON string array; the
                // adapter is rebuilt on every tap.
                ViewUtils.setDropDownData(((CaseCallServiceBinding) f.dataBinding).mInput2, s);
                ((CaseCallServiceBinding) f.dataBinding).mInput2.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the field still gets its normal touch
        // handling.
        return false;
    }
}
