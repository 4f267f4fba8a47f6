/*
 * When a touch on the attached view ends, fills suggestionInput with the string
 * TaskUiUtils.getPrefString returns for sourceLabel and opens its suggestion drop-down; an empty
 * result changes nothing.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;
import app.databinding.AbstractCaseCallServiceFragmentV2Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.Objects;

public final class CaseCallServiceTouchListener2 implements View.OnTouchListener {
    public final CaseCallServiceFragmentV2 fragment;

    public CaseCallServiceTouchListener2(CaseCallServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CaseCallServiceFragmentV2 fragment = this.fragment;
        // Fails fast with a NullPointerException if the listener was built without a fragment.
        Objects.requireNonNull(fragment);
        // Only ACTION_UP acts, so one tap fills the field once rather than on every down and move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((AbstractCaseCallServiceFragmentV2Binding) fragment.dataBinding).sourceLabel, "");
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setText(((AbstractCaseCallServiceFragmentV2Binding) fragment.dataBinding).suggestionInput, prefString);
                ((AbstractCaseCallServiceFragmentV2Binding) fragment.dataBinding).suggestionInput.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself,
        // for example to take focus.
        return false;
    }
}
