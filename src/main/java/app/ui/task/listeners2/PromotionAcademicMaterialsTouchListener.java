/*
 * When a touch is released, fetches a stored string associated with the textViewNine view via
 * TaskUiUtils.getPrefString. If that string is not null or empty, it becomes the item source of
 * autoCompleteOne and the dropdown is opened.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import app.util.ViewUtils;

/**
 * 输入框的触摸监听
 */

public final class PromotionAcademicMaterialsTouchListener implements View.OnTouchListener {

    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

    public PromotionAcademicMaterialsTouchListener(PromotionOfClinicalAcademicMaterialsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the finger-up event triggers this, so one tap opens the list once instead of on
        // every intermediate touch event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(fragment.dataBinding.textViewNine, "");
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setDropdownAdapter(fragment.dataBinding.autoCompleteOne, prefString);
                fragment.dataBinding.autoCompleteOne.showDropDown();
            }
        }
        // The event is left unconsumed, so the field keeps its normal touch behaviour and can
        // still take focus and text input.
        return false;
    }

}
