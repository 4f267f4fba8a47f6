package app.ui.task.listeners;

import app.adapter.ImageGridAdapter;

import com.zenvira.tender.ui.task.v1.ProductPromotionMeetingFragment;

/**
 * A long-press on a meeting photo opens a delete confirmation. Nothing is removed until the
 * dialog's listener runs.
 */
public final class ProductPromotionDeleteListener2 implements ImageGridAdapter.OnImageLongClickListener {
    public final ProductPromotionMeetingFragment fragment;

    public ProductPromotionDeleteListener2(ProductPromotionMeetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageLongClick(int position) {
        ProductPromotionMeetingFragment fragment = this.fragment;
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.getContext());
        androidx.appcompat.app.AlertController.AlertParams alertParams = builder.a_4;
        alertParams.d = "删除";
        alertParams.f = "您确定要删除这张吗？";
        // The listener carries the long-pressed position, so the removal uses that index, not the
        // one at confirm time.
        ProductPromotionDialogClickListener dialogClickListener = new ProductPromotionDialogClickListener(fragment,position);
        alertParams.g = "确定";
        alertParams.h = dialogClickListener;
        alertParams.i = "取消";
        alertParams.j = null;
        builder.b();
    }
}
