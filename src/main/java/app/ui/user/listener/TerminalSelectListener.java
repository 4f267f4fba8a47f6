/*
 * Tap handler used in mode 2 of TerminalManagementAdapter that flips the row's selection and icon
 * through toggleSelection.
 */
package app.ui.user.listener;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

public final class TerminalSelectListener implements View.OnClickListener {
    public final TerminalManagementAdapter adapter;

    public final BaseViewHolder holder;

    public final ImageView imageView;

    public TerminalSelectListener(TerminalManagementAdapter adapter, BaseViewHolder holder, ImageView imageView) {
        this.adapter = adapter;
        this.holder = holder;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        TerminalManagementAdapter terminalManagementAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        ImageView imageView = this.imageView;
        Objects.requireNonNull(terminalManagementAdapter);
        // The position is read from the holder when tapped, not when the listener is built, so it
        // matches the row the holder shows now.
        terminalManagementAdapter.toggleSelection(Integer.valueOf(baseViewHolder.getLayoutPosition()), imageView);
    }
}
