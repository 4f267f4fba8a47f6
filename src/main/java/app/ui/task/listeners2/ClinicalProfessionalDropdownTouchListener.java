/*
 * Touch listener for the clinical professional visit form. On finger-up it loads the stored string
 * tied to the label titleEight. A non-empty result becomes the suggestion list of inputFive, and
 * that field's dropdown is then opened.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import app.databinding.ClinicalProfessionalVisitsFragmentBinding2;
import app.helper.TaskUiUtils;

/**
 * 临床医院专业拜访自动补全控件触摸监听器
 */
public final class ClinicalProfessionalDropdownTouchListener implements View.OnTouchListener {

    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public ClinicalProfessionalDropdownTouchListener(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ClinicalProfessionalVisitsFragmentV2 fragment = this.fragment;
        // Filtering on ACTION_UP keeps the dropdown from being reopened for every down or move
        // event of the same tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ClinicalProfessionalVisitsFragmentBinding2 binding = (ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding;
            String prefValue = TaskUiUtils.getPrefString(binding.titleEight, "");
            // An empty stored string means no suggestions, so the dropdown stays closed.
            if (!TextUtils.isEmpty(prefValue)) {
                app.util.ViewUtils.setSuggestions(binding.inputFive, prefValue);
                binding.inputFive.showDropDown();
            }
        }
        // Returning false lets the view's default touch handling run as well, keeping normal focus
        // and text editing.
        return false;
    }
}
