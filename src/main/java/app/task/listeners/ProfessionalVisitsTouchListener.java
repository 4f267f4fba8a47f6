/*
 * Touch listener for the clinical professional visits form. When a touch ends, it loads options
 * into autoCompleteThree from textViewNine's text and opens the dropdown.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.AbstractClinicalProfessionalVisitsFragmentV33Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

/**
 * @Description: 临床专业拜访-触摸事件监听类
 */
public final class ProfessionalVisitsTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragmentV33 fragment;

    public ProfessionalVisitsTouchListener(ClinicalProfessionalVisitsFragmentV33 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        // Acting only on ACTION_UP makes the dropdown open once per tap, not once for each down or
        // move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String s = TaskUiUtils.getViewText(((AbstractClinicalProfessionalVisitsFragmentV33Binding) fragment.dataBinding).textViewNine, "");
            // With no text in textViewNine, no items are set and the dropdown stays closed.
            if (!TextUtils.isEmpty(s)) {
                ViewUtils.setDropDownItems(((AbstractClinicalProfessionalVisitsFragmentV33Binding) fragment.dataBinding).autoCompleteThree, s);
                ((AbstractClinicalProfessionalVisitsFragmentV33Binding) fragment.dataBinding).autoCompleteThree.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still handles the touch for
        // focus and typing.
        return false;
    }
}
