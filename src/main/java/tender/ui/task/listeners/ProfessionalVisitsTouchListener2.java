/*
 * Shows an autocomplete dropdown for inputC when the user lifts a finger on the field. The
 * dropdown options come from a stored string looked up through labelG.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalProfessionalVisitsFragmentV4Binding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;
import app.util.ViewUtils;

/**
 * 输入框-点击显示下拉框
 */
public final class ProfessionalVisitsTouchListener2 implements View.OnTouchListener {
    
    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public ProfessionalVisitsTouchListener2(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final ClinicalProfessionalVisitsFragmentV4 self = fragment;
        // Only the finger-up action opens the dropdown. Down and move events pass through
        // untouched.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ClinicalProfessionalVisitsFragmentV4Binding binding = (ClinicalProfessionalVisitsFragmentV4Binding) self.dataBinding;
            // An empty string is the default, so a missing stored value is treated as empty.
            final String spValue = TaskUiUtils.getPrefString(binding.labelG,
                                                             "");
            // With nothing stored, no items are set and no dropdown appears.
            if (!TextUtils.isEmpty(spValue)) {
                ViewUtils.setDropDownItems(binding.inputC, spValue);
                binding.inputC.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still handles the touch in its
        // normal way.
        return false;
    }
}
