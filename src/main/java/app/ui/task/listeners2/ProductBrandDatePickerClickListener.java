/*
 * On a click, builds a date picker from the fragment's editTexts and shows it under the tag
 * "date_picker".
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

public final class ProductBrandDatePickerClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        // The child fragment manager is used, so the picker dialog belongs to this fragment and
        // not to the activity.
        app.helper.TaskUiUtils.createDatePicker(fragment.editTexts).show(fragment.getChildFragmentManager(), "date_picker");

    }

    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;


    public ProductBrandDatePickerClickListener(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
