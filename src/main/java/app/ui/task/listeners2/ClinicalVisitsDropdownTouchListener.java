/*
 * When the finger lifts, looks up candidate text through TaskUiUtils.getPrefString for the
 * titleFour view, loads it into the inputThree dropdown and opens the dropdown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 临床专业拜访 - 下拉框触摸监听
 */
public class ClinicalVisitsDropdownTouchListener implements View.OnTouchListener {
    
    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public ClinicalVisitsDropdownTouchListener(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 取出候选内容并设置到下拉框
            String dateList = TaskUiUtils.getPrefString(fragment.dataBinding.titleFour, "");
            // An empty lookup, including the "" default, leaves the dropdown closed and unchanged.
            if (!TextUtils.isEmpty(dateList)) {
                ViewUtils.setDropdownItems(fragment.dataBinding.inputThree, dateList);
                fragment.dataBinding.inputThree.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this.
        return false;
    }
}
