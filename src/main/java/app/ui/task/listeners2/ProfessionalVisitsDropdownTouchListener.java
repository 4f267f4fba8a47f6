/*
 * Touch handler for the professional visits form. On finger lift, it reads the titleTwo text,
 * feeds it to ViewUtils.setSuggestions for inputOne and opens inputOne's dropdown; empty text
 * skips both steps.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import app.databinding.ClinicalProfessionalVisitsFragmentBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ProfessionalVisitsDropdownTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public ProfessionalVisitsDropdownTouchListener(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        // 1 is MotionEvent.ACTION_UP
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The text comes from titleTwo while the dropdown belongs to inputOne, so the two
            // views must stay paired in the binding.
            String text = TaskUiUtils.textOf(((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).titleTwo, "");
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setSuggestions(((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).inputOne, text);
                ((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).inputOne.showDropDown();
            }
        }
        // Returning false lets the touched view process the event normally, including focus and
        // cursor placement.
        return false;
    }
}
