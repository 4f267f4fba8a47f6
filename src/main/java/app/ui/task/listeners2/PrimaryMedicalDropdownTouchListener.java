/*
 * Touch listener for the primary medical survey form. When a tap on autoComplete9 ends, it reads
 * the stored string tied to the label textView20. A non-empty value is loaded into that field as
 * suggestions and the dropdown is opened.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import app.databinding.PrimaryMedicalInformationSurveyBinding;
import app.helper.TaskUiUtils;

/**
 * 基层医疗信息调研自动补全控件触摸监听器
 */
public final class PrimaryMedicalDropdownTouchListener implements View.OnTouchListener {

    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalDropdownTouchListener(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PrimaryMedicalInformationSurveyFragmentV2 fragment = this.fragment;
        // Responding only to ACTION_UP shows the list once at the end of the tap, not repeatedly
        // while the finger moves.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            PrimaryMedicalInformationSurveyBinding binding = (PrimaryMedicalInformationSurveyBinding) fragment.dataBinding;
            String prefValue = TaskUiUtils.getPrefString(binding.textView20, "");
            // If the stored string is empty, the field gets no new suggestions and no dropdown.
            if (!TextUtils.isEmpty(prefValue)) {
                app.util.ViewUtils.setSuggestions(binding.autoComplete9, prefValue);
                binding.autoComplete9.showDropDown();
            }
        }
        // Not consuming the event keeps the autocomplete view's own touch behaviour, such as
        // focusing and placing the cursor.
        return false;
    }
}
