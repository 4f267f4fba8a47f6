/*
 * When the finger lifts, looks up candidate text through TaskUiUtils.getPrefString for the label12
 * view, loads it into the input3 dropdown and opens the dropdown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 坐诊医生问卷 - 下拉框触摸监听
 */
public class DoctorQuestionnaireDropdownTouchListener implements View.OnTouchListener {

    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    public DoctorQuestionnaireDropdownTouchListener(DoctorQuestionnaireInquiryFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String dateList = TaskUiUtils.getPrefString(fragment.dataBinding.label12, "");

            // An empty lookup, including the "" default, leaves the dropdown closed and unchanged.
            if (!TextUtils.isEmpty(dateList)) {
                // 设置下拉框数据并显示
                ViewUtils.setDropdownItems(fragment.dataBinding.input3, dateList);
                fragment.dataBinding.input3.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
