/*
 * Gives the dropdown2 input on the product and brand promotion screen a suggestion list that opens
 * when the user lifts a finger. The string comes from TaskUiUtils.getPrefString applied to the
 * text5 view.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ProductAndBrandReminderPromotionalActivitiesBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

/**
 * [职责]: Handle touch on input to show dropdown.
 */
public final class ProductBrandTouchListener implements View.OnTouchListener {

    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

    public ProductBrandTouchListener(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ProductAndBrandReminderPromotionalActivitiesFragmentV2 f = fragment;
        // Acting on ACTION_UP limits the lookup to one per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.getPrefString(((ProductAndBrandReminderPromotionalActivitiesBinding) f.dataBinding).text5, "");
            // If the lookup gives an empty string, the dropdown stays closed.
            if (!TextUtils.isEmpty(keyword)) {
                app.util.ViewUtils.setSuggestions(((ProductAndBrandReminderPromotionalActivitiesBinding) f.dataBinding).dropdown2, keyword);
                ((ProductAndBrandReminderPromotionalActivitiesBinding) f.dataBinding).dropdown2.showDropDown();
            }
        }
        // false keeps the input's usual touch behaviour.
        return false;
    }
}
