/*
 * When the finger lifts, gets a stored string for labelThree through getPrefString. If the string
 * is non-empty, it loads the string as suggestions into inputTwo and opens the drop-down.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.databinding.HostSmallAcademicConferencesFragmentBinding;

public final class HostSmallDropDownTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Acting only on ACTION_UP opens the list once per tap, not on the down or move events.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String str = app.helper.TaskUiUtils.getPrefString(((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelThree, "");
            // An empty result, including the "" default passed in, leaves the drop-down closed.
            if (!TextUtils.isEmpty(str)) {
                app.util.ViewUtils.setSuggestions(((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).inputTwo, str);

                ((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).inputTwo.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }

    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallDropDownTouchListener(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
