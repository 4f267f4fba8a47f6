/*
 * On each finger lift over the bound view, reads the promotional activity form's query text. If it
 * is not empty, binds suggestions for it to the suggestion input and opens the drop-down list.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import app.databinding.ProductAndBrandReminderPromotionalActivitiesBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ProductBrandSearchTouchListener implements View.OnTouchListener {

    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

    public ProductBrandSearchTouchListener(ProductAndBrandReminderPromotionalActivitiesFragmentV2 productAndBrandReminderPromotionalActivitiesFragmentV2) {
        this.fragment = productAndBrandReminderPromotionalActivitiesFragmentV2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP is handled, giving one lookup per tap rather than one for each down or
        // move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String text = TaskUiUtils.getText(((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).queryText, "");
            // With empty query text, nothing is bound and no drop-down appears.
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.bindSuggestions(((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).suggestionInput, text);
                ((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).suggestionInput.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the view's default handling still runs.
        return false;
    }
}
