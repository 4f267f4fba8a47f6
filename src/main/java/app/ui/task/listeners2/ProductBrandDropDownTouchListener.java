/*
 * When the finger lifts, gets the string stored for text11 and, if one is found, loads it into
 * dropdown4's suggestions and opens the list. The touch is never consumed.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import app.databinding.ProductAndBrandReminderPromotionalActivitiesBinding;

public final class ProductBrandDropDownTouchListener implements View.OnTouchListener {
    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

    public ProductBrandDropDownTouchListener(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP is handled, giving one drop-down per completed tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String hosts = app.helper.TaskUiUtils.getPrefString(((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).text11, "");
            // An empty lookup, as with the "" default, skips filling and opening dropdown4.
            if (!TextUtils.isEmpty(hosts)) {
                app.util.ViewUtils.setSuggestions(((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).dropdown4, hosts);
                ((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).dropdown4.showDropDown();
            }
        }
        // Returning false lets dropdown4 go on to handle the touch itself, for focus and input.
        return false;
    }
}
