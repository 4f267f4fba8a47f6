/*
 * Dialog button listener for the product promotion meeting form. It holds the fragment and a
 * position captured at construction, and it never reads the clicked button index passed to
 * onClick.
 */
package app.ui.task.listeners;

import android.content.DialogInterface;

import com.zenvira.tender.ui.task.v1.ProductPromotionMeetingFragment;

import java.util.Objects;

public final class ProductPromotionDialogListener implements DialogInterface.OnClickListener {
    public final ProductPromotionMeetingFragment fragment;
    public final int position;

    public ProductPromotionDialogListener(ProductPromotionMeetingFragment obj, int i) {
        this.fragment = obj;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Objects.requireNonNull(fragment);
        throw null;
    }
}
