/*
 * Applies a tapped popup row: it copies the item's text into the adapter's anchor TextView, closes
 * the popup, undims the window and clears the adapter's popupWindow.
 */
package app.task;

import android.view.View;

import app.popup.PopupHelper;

// PopupWindow Item 监听器
public final class PopupItemClickListener implements View.OnClickListener {
    public final PopupListAdapter.PopupItemViewHolder holder;

    public PopupItemClickListener(PopupListAdapter.PopupItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The layout position is read at click time, so it reflects the row's current place in the
        // list.
        int position = holder.getLayoutPosition();
        Object item = holder.adapter.items.get(position);
        holder.adapter.anchorView.setText(item.toString());
        holder.adapter.popupWindow.dismiss();
        PopupHelper.dimBackground(holder.adapter.anchorView.getContext(), 1f);
        holder.adapter.popupWindow = null;
    }
}
