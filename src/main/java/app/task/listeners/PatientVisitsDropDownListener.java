/*
 * On finger release, reads the stored string for the textViewTen view and, when it is non-empty,
 * binds it as suggestions to autoCompleteFour and opens that field's drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.AbstractPatientVisitsServiceFragmentV33Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

import java.util.Objects;

public final class PatientVisitsDropDownListener implements View.OnTouchListener {
    public final PatientVisitsServiceFragmentV33 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PatientVisitsServiceFragmentV33 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        boolean handled = false;
        // Down and move events are ignored, so a single tap opens the list only once.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).textViewTen, "");
            // A missing value comes back as the empty default and leaves autoCompleteFour
            // untouched.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.bindSuggestions(((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).autoCompleteFour, prefString);
                ((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).autoCompleteFour.showDropDown();
            }
        }
        // False leaves the event unconsumed, so the touched view still runs its own touch
        // handling.
        return handled;
    }

    public PatientVisitsDropDownListener(PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }
}
