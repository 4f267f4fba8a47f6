/*
 * Opens the inputA suggestion dropdown when the user lifts a finger on the view this listener is
 * attached to. It reads a string through TaskUiUtils.getPrefString, passing labelE and an empty
 * default. If that string is not empty, it fills inputA with it and shows the list.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalProfessionalVisitsFragmentV4Binding;
import app.util.ViewUtils;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

public final class VisitsDropdownTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public VisitsDropdownTouchListener(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP acts, so a tap opens the list once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ClinicalProfessionalVisitsFragmentV4 fragment = this.fragment;
            String pref = TaskUiUtils.getPrefString(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).labelE, "");
            // With no stored value, the dropdown stays closed.
            if (!TextUtils.isEmpty(pref)) {
                ViewUtils.populate(((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).inputA, pref);
                ((ClinicalProfessionalVisitsFragmentV4Binding) fragment.dataBinding).inputA.showDropDown();
            }
        }
        // The event is left unconsumed, so the view still handles the tap normally.
        return false;
    }
}
