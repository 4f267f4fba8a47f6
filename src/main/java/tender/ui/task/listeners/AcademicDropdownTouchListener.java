/*
 * Opens a suggestion dropdown when the user lifts a finger on the view this listener is attached
 * to. It reads a string through TaskUiUtils.getPrefString, passing the dropdown input and an empty
 * default. If that string is not empty, it fills the dropdown view with it and shows the list.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.AcademicFragment2Binding;
import app.util.ViewUtils;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

public final class AcademicDropdownTouchListener implements View.OnTouchListener {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    public AcademicDropdownTouchListener(ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP acts, so a single tap opens the list once rather than on every down or
        // move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ClinicalAcademicInformationDisseminationFragment2V4 fragment = this.fragment;
            String pref = TaskUiUtils.getPrefString(((AcademicFragment2Binding) fragment.dataBinding).dropdownInput, "");
            // With no stored value the dropdown stays closed, so an empty suggestion list is never
            // shown.
            if (!TextUtils.isEmpty(pref)) {
                ViewUtils.populate(((AcademicFragment2Binding) fragment.dataBinding).dropdownView, pref);
                ((AcademicFragment2Binding) fragment.dataBinding).dropdownView.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal focus and
        // click handling.
        return false;
    }
}
