/*
 * Click handler for a whole cell, whether an image or the add cell; it passes the position bound
 * at creation to the adapter's click listener.
 */
package app.adapter;

import android.view.View;

public final class ImageItemClickListener implements View.OnClickListener {

    public final ImageGridAdapter adapter;
    public final int position;

    public ImageItemClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ImageGridAdapter imageAdapter = this.adapter;
        int clickedPosition = this.position;
        // A click listener field must be set before a tap, because the result of getClickListener
        // is used without a null check.
        imageAdapter.getClickListener().onImageClick(clickedPosition);
    }
}
