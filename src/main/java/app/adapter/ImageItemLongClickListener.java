/*
 * Long-click handler for a cell; it forwards the bound position to the adapter's long-click
 * listener, except on the add cell.
 */
package app.adapter;

import android.view.View;

public final class ImageItemLongClickListener implements View.OnLongClickListener {

    public final ImageGridAdapter adapter;
    public final int position;

    public ImageItemLongClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        ImageGridAdapter imageAdapter = this.adapter;
        int clickedPosition = this.position;

        // A position equal to the path count is the add cell, and returning false leaves that long
        // press unconsumed; with nine paths no cell has that position.
        if (clickedPosition == imageAdapter.imagePaths.size()) {
            // 长按添加按钮时，不触发长按逻辑
            return false;
        }
        imageAdapter.getLongClickListener().onImageLongClick(clickedPosition);
        return true;
    }
}
