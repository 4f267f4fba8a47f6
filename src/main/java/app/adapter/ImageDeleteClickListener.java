/*
 * Click handler for one cell's delete icon; it passes the position captured when the cell was
 * bound to the adapter's delete listener.
 */
package app.adapter;

import android.view.View;

public final class ImageDeleteClickListener implements View.OnClickListener {

    public final ImageGridAdapter adapter;
    public final int position;

    public ImageDeleteClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ImageGridAdapter imageAdapter = this.adapter;
        int clickedPosition = this.position;

        // One of the delete listener fields must be set before a tap, because the result of
        // getDeleteListener is called without a null check.
        imageAdapter.getDeleteListener().onImageDelete(clickedPosition);
    }
}
