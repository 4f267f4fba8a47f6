/*
 * Fills a PopupWindow's RecyclerView with items and shows each one's toString() in a text row.
 * Each holder keeps a link to this adapter and puts a PopupItemClickListener on its text. When a
 * row is tapped, that listener reads items, anchorView and popupWindow from here, writes the
 * chosen item into anchorView and closes the popup.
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

// PopupWindow 列表适配器
public class PopupListAdapter extends RecyclerView.Adapter {
    public List items;
    /**
     * Set to null by the row listener once the popup has been dismissed.
     */
    public PopupWindow popupWindow;
    public TextView anchorView;

    public PopupListAdapter(List items, PopupWindow popupWindow, TextView anchorView) {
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
        PopupItemViewHolder vh = (PopupItemViewHolder) holder;
        vh.contentText.setText(items.get(position).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with anchorView's context rather than the parent's, so anchorView must not be
        // null here.
        return new PopupItemViewHolder(LayoutInflater.from(anchorView.getContext()).inflate(R.layout.popupwindow_list_data_item, parent, false));
    }

    public class PopupItemViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        PopupListAdapter adapter;

        public PopupItemViewHolder(View itemView) {
            super(itemView);
            this.adapter = PopupListAdapter.this;
            this.contentText = itemView.findViewById(R.id.content_tv);
            this.contentText.setOnClickListener(new PopupItemClickListener(this));
        }

    }
}
