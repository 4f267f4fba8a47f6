/*
 * Shows a DatePickerFragment built with its no-argument constructor each time the bound view is
 * clicked. It is hosted by the product and brand fragment's child fragment manager under the tag
 * "date_picker", and no field of the fragment is handed to it.
 */
package app.ui.task.listeners;

import android.view.View;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v1.ProductAndBrandTipsPromotionServiceFragment;

public final class ProductAndBrandDateClickListener implements View.OnClickListener {
    private final ProductAndBrandTipsPromotionServiceFragment fragment;

    public ProductAndBrandDateClickListener(ProductAndBrandTipsPromotionServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DatePickerFragment datePicker = new DatePickerFragment();
        datePicker.show(fragment.getChildFragmentManager(), "date_picker");
    }
}
