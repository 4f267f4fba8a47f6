/*
 * Touch handler for the patient visits service form. On ACTION_UP it reads the keyword from
 * textViewSeven; if the keyword is non-empty, it passes it to ViewUtils.setSuggestions together
 * with autoCompleteThree, then opens autoCompleteThree's drop-down.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.AbstractPatientVisitsServiceFragmentV33Binding;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

public final class PatientVisitsTouchListener implements View.OnTouchListener {
    public final PatientVisitsServiceFragmentV33 fragment;

    public PatientVisitsTouchListener(PatientVisitsServiceFragmentV33 patientVisitsServiceFragmentV33) {
        this.fragment = patientVisitsServiceFragmentV33;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The binding is cast from the BaseNoModelFragment field to
        // AbstractPatientVisitsServiceFragmentV33Binding each time it is used.
        BaseNoModelFragment fragment = this.fragment;
        // On release, show the suggestions filtered by the entered keyword
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.readText(((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).textViewSeven, "");
            // A blank keyword opens no list.
            if (!TextUtils.isEmpty(keyword)) {
                app.util.ViewUtils.setSuggestions(((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).autoCompleteThree, keyword);
                ((AbstractPatientVisitsServiceFragmentV33Binding) fragment.dataBinding).autoCompleteThree.showDropDown();
            }
        }
        // Not consuming the event lets the view handle the touch as usual.
        return false;
    }
}
