/*
 * Touch listener for the case call service form. When the user lifts a finger on the autocomplete
 * field, it loads the stored string tied to the label view textViewTwo, sets it as the field's
 * suggestions and opens the dropdown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import app.databinding.AbstractCaseCallServiceFragmentV2Binding;
import app.helper.TaskUiUtils;

/**
 * 病例拜访服务自动补全控件触摸监听器
 */
public final class CaseCallDropdownTouchListener implements View.OnTouchListener {

    public final CaseCallServiceFragmentV2 fragment;

    public CaseCallDropdownTouchListener(CaseCallServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CaseCallServiceFragmentV2 fragment = this.fragment;
        // Acting only on ACTION_UP opens the list once per tap rather than on every move event of
        // the gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            AbstractCaseCallServiceFragmentV2Binding binding = (AbstractCaseCallServiceFragmentV2Binding) fragment.dataBinding;
            String prefValue = TaskUiUtils.getPrefString(binding.textViewTwo, "");
            // An empty lookup result leaves the field as it is and opens no dropdown.
            if (!TextUtils.isEmpty(prefValue)) {
                app.util.ViewUtils.setSuggestions(binding.autoCompleteOne, prefValue);
                binding.autoCompleteOne.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still gets its normal focus
        // and cursor handling.
        return false;
    }
}
