/*
 * On finger lift over the attached view, reads the case follow-up fragment's keyword input and,
 * when it holds text, fills the fragment's auto-complete view with suggestions for that text and
 * opens its dropdown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

// 病例随访-输入联想触摸监听2
public final class CaseCallServiceTouchListener implements View.OnTouchListener {
    public final CaseCallServiceFragmentV2 caseCallFragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CaseCallServiceFragmentV2 fragment = this.caseCallFragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.getInputText(fragment.dataBinding.keywordInput, "");
            // 有输入内容时展开联想下拉框
            if (!TextUtils.isEmpty(keyword)) {
                ViewUtils.fillSuggestions(fragment.dataBinding.keywordAutoComplete, keyword);
                fragment.dataBinding.keywordAutoComplete.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }

    public CaseCallServiceTouchListener(CaseCallServiceFragmentV2 caseCallFragment) {
        this.caseCallFragment = caseCallFragment;
    }
}
