/*
 * Fills a RecyclerView inside a PopupWindow with a list of items and shows each item's toString()
 * in a single text row. Each view holder keeps a reference to this adapter and puts a
 * PopupCancelClickListener on its text. Tapping any row therefore closes the popup, undims the
 * window and clears this adapter's popupWindow; the tapped item itself is not used.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvira.tender.R;

import java.util.List;

// 取消按钮 PopupWindow 列表适配器
public class PopupCancelListAdapter extends RecyclerView.Adapter {
    public List items;
    /**
     * Set to null by the row listener once the popup is dismissed.
     */
    public PopupWindow popupWindow;
    public TextView anchorView;

    public PopupCancelListAdapter(List items, PopupWindow popupWindow, TextView anchorView) {
        this.items = items;
        this.popupWindow = popupWindow;
        this.anchorView = anchorView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PopupCancelItemViewHolder vh = (PopupCancelItemViewHolder) holder;
        vh.contentText.setText(items.get(position).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with anchorView's context rather than the parent's, so anchorView must
        // be set before the list is laid out.
        return new PopupCancelItemViewHolder(LayoutInflater.from(anchorView.getContext()).inflate(R.layout.popupwindow_list_data_item, parent, false));
    }

    public class PopupCancelItemViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        PopupCancelListAdapter adapter;

        public PopupCancelItemViewHolder(View itemView) {
            super(itemView);
            this.adapter = PopupCancelListAdapter.this;
            this.contentText = itemView.findViewById(R.id.content_tv);
            this.contentText.setOnClickListener(new PopupCancelClickListener(this));
        }

    }
}
