/*
 * Asks for confirmation before deleting an image from the product promotion meeting grid. Each
 * long press builds an AlertDialog titled Delete with OK and Cancel buttons. The OK button's
 * listener is a ProductPromotionDialogListener built with the fragment and the pressed position.
 */
package app.ui.task.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.zenvira.tender.ui.task.v1.ProductPromotionMeetingFragment;

import app.adapter.ImageGridAdapter;

public final class ProductPromotionDeleteListener implements ImageGridAdapter.OnImageLongClickListener {
    public final ProductPromotionMeetingFragment fragment;

    public ProductPromotionDeleteListener(ProductPromotionMeetingFragment productPromotionMeetingFragment) {
        this.fragment = productPromotionMeetingFragment;
    }

    @Override // app.adapter.ImageGridAdapter.OnImageLongClickListener
    public final void onImageLongClick(int position) {
        ProductPromotionMeetingFragment productPromotionMeetingFragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(productPromotionMeetingFragment.getContext());
        builder.setTitle("删除");
        builder.setMessage("您确定要删除这张吗？");
        ProductPromotionDialogListener confirmListener = new ProductPromotionDialogListener(productPromotionMeetingFragment, position);
        builder.setPositiveButton("确定", confirmListener);
        // A null listener on the negative button means Cancel only dismisses the dialog.
        builder.setNegativeButton("取消", (DialogInterface.OnClickListener) null);
        builder.show();
    }
}
