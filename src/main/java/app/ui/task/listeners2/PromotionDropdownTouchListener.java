/*
 * Touch handler for the product and brand promotion form. When a touch ends, it turns the
 * keywordInput text into suggestions for keywordSuggestions and opens that list. An empty keyword
 * leaves the dropdown closed.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import app.databinding.ProductAndBrandReminderPromotionalActivitiesBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PromotionDropdownTouchListener implements View.OnTouchListener {
    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

    public PromotionDropdownTouchListener(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        // 1 is MotionEvent.ACTION_UP
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The "" fallback passed to textOf is then rejected by the isEmpty check, so the
            // dropdown never opens with no keyword.
            String text = TaskUiUtils.textOf(((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).keywordInput, "");
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setSuggestions(((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).keywordSuggestions, text);
                ((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).keywordSuggestions.showDropDown();
            }
        }
        // The event is not consumed, so the field's default touch behaviour, such as gaining
        // focus, still follows.
        return false;
    }
}
