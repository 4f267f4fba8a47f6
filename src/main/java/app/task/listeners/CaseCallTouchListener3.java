/*
 * On finger lift over the remark field, reads a stored list through TaskUiUtils.getPrefString
 * keyed by the remarkText view. If that list is present, it loads the list into remarkInput's
 * dropdown and opens it, so previously saved remarks can be picked.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

import java.util.Objects;

import app.databinding.CaseCallServiceBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class CaseCallTouchListener3 implements View.OnTouchListener {
    public final CaseCallServiceFragmentV3 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 1 == MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The list is fetched afresh on every lift, so the dropdown always reflects what is
            // stored at that moment.
            String text = TaskUiUtils.getPrefString(((CaseCallServiceBinding2) fragment.dataBinding).remarkText, "");
            // A null or empty result leaves the dropdown closed and unchanged.
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setDropDownItems(((CaseCallServiceBinding2) fragment.dataBinding).remarkInput, text);
                ((CaseCallServiceBinding2) fragment.dataBinding).remarkInput.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling, such
        // as focus, cursor placement and clicks, still runs.
        return false;
    }

    public CaseCallTouchListener3(CaseCallServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
