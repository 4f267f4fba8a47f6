/*
 * Click listener for a dialog on the product promotion meeting screen. It carries the fragment and
 * a position fixed at construction, and its handler receives the dialog and the which value from
 * DialogInterface.
 */
package app.ui.task.listeners;

import android.content.DialogInterface;

import com.zenvira.tender.ui.task.v1.ProductPromotionMeetingFragment;

/**
 * 产品推广会任务 — 对话框点击监听。
 */
public final class ProductPromotionDialogClickListener implements DialogInterface.OnClickListener {

    public final ProductPromotionMeetingFragment fragment;

    public final int position;

    public ProductPromotionDialogClickListener(ProductPromotionMeetingFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 点击处理始终抛出 NullPointerException
        throw null;
    }
}
