/*
 * Opens a suggestion dropdown when the user lifts a finger on a view. The suggestions are a stored
 * string looked up by the fragment's label4 binding, and they are loaded into input3 only if that
 * string is non-empty.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalAcademicInformationDisseminationFragment3Binding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

import java.util.Objects;

public final class ClinicalAcademicTouchListener3 implements View.OnTouchListener {

    /**
     * The fragment's dataBinding is cast to
     * ClinicalAcademicInformationDisseminationFragment3Binding, so the binding must be of that
     * type or each touch throws.
     */
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ClinicalAcademicInformationDisseminationFragment3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only ACTION_UP acts, so one tap fills and opens the list once instead of on every move
        // event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).label4, "");
            // With an empty or missing stored string, input3 keeps its current adapter and no
            // dropdown appears.
            if (!TextUtils.isEmpty(prefString)) {
                app.util.ViewUtils.setSuggestions(((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).input3, prefString);
                ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).input3.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling such as focus and cursor placement.
        return false;
    }

    public ClinicalAcademicTouchListener3(
            ClinicalAcademicInformationDisseminationFragment3 fragment) {
        this.fragment = fragment;
    }
}
