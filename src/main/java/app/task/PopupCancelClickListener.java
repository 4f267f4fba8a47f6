/*
 * Closes the popup owned by the holder's adapter, sets window brightness back to alpha 1 through
 * PopupHelper, and then clears the adapter's popupWindow field.
 */
package app.task;

import android.view.View;

import app.popup.PopupHelper;

// PopupWindow 取消按钮监听器
public final class PopupCancelClickListener implements View.OnClickListener {
    public final PopupCancelListAdapter.PopupCancelItemViewHolder holder;

    public PopupCancelClickListener(PopupCancelListAdapter.PopupCancelItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.popupWindow.dismiss();
        PopupHelper.dimBackground(holder.adapter.anchorView.getContext(), 1f);
        holder.adapter.popupWindow = null;
    }
}
