/*
 * Binds a fixed list position to a click so one shared callback can tell which item was tapped;
 * onClick forwards that stored position along with the clicked view.
 */
package app.binding.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener{

    public final ItemClickCallback callback;
    public final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
