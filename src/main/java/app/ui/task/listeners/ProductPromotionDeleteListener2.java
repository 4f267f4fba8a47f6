/*
 * Asks the user to confirm deleting a product promotion meeting photo on long-press, using an
 * AlertDialog whose positive button runs ProductPromotionDialogClickListener for the pressed
 * position.
 */
package app.ui.task.listeners;

import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v1.ProductPromotionMeetingFragment;

public final class ProductPromotionDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {
    public final ProductPromotionMeetingFragment fragment;

    public ProductPromotionDeleteListener2(ProductPromotionMeetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        ProductPromotionMeetingFragment fragment = this.fragment;
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.getContext());
        builder.setTitle("删除");
        builder.setMessage("您确定要删除这张吗？");
        // The listener is bound to the position at the moment of the long-press.
        ProductPromotionDialogClickListener dialogClickListener = new ProductPromotionDialogClickListener(fragment,position);
        builder.setPositiveButton("确定", dialogClickListener);
        // A null listener means the negative button only dismisses the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
