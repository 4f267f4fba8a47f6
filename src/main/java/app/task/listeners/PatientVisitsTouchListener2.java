/*
 * On finger lift, looks up a stored list through TaskUiUtils.getPrefString using the textViewThree
 * view. If the list is present, it loads the list into autoCompleteOne's suggestions and opens
 * them, letting the user reuse earlier entries in the patient visits form.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

import java.util.Objects;

import app.databinding.AbstractPatientVisitsServiceFragmentV33Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PatientVisitsTouchListener2 implements View.OnTouchListener {
    public final PatientVisitsServiceFragmentV33 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 1 == MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The lookup repeats on each lift, so the latest stored list is always used.
            String text = TaskUiUtils.getPrefString(((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).textViewThree, "");
            // No dropdown is filled or shown when the lookup yields null or empty text.
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setDropDownItems(((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).autoCompleteOne, text);
                ((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).autoCompleteOne.showDropDown();
            }
        }
        // Returning false keeps default handling, such as focus and cursor placement, working for
        // autoCompleteOne.
        return false;
    }

    public PatientVisitsTouchListener2(PatientVisitsServiceFragmentV33 fragment) {
        this.fragment = fragment;
    }
}
