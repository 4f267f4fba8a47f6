/*
 * Shows items as checkbox rows in a popup list and records which positions are ticked. On each
 * bind, a TaskCheckChangeListener is set on the row; it writes ticks into checkedStates, a map
 * keyed by position, and into the caller's checkedPositions list. Binding reads checkedStates to
 * restore a row's tick. A non-empty filterText also ticks rows whose first four characters appear
 * in it.
 */
package app.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvira.tender.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// PopupWindow 列表适配器
public class TaskListAdapter extends RecyclerView.Adapter {
    public List items;
    /**
     * Keys are adapter positions; a key that is present means ticked, and values are not read in
     * this adapter.
     */
    public Map<Integer, Boolean> checkedStates = new HashMap<>();
    /**
     * Supplied by the caller and changed in place by the row listener, so the caller sees the
     * current selection.
     */
    public List<Integer> checkedPositions;
    public Context context;
    public boolean showCheckBox;
    public String filterText;

    public TaskListAdapter(Context context, List items, List<Integer> checkedPositions, boolean showCheckBox, String filterText) {
        this.items = items;
        this.checkedPositions = checkedPositions;
        this.context = context;
        this.showCheckBox = showCheckBox;
        this.filterText = filterText;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder vh = (TaskViewHolder) holder;
        vh.contentText.setText(items.get(position).toString());
        // Sets the checkbox background again on every bind, because views are recycled.
        vh.checkBox.setBackgroundResource(R.drawable.selector_task_choice_checkbox2);
        // showCheckBox only changes layout: it centres checkLayout with RelativeLayout params, and
        // the checkbox is bound the same way either way.
        if (showCheckBox) {
            RelativeLayout.LayoutParams sameParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, //宽为包裹内容
                    RelativeLayout.LayoutParams.WRAP_CONTENT); //高为包裹内容
            sameParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1); //水平居中
            sameParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            //设置绑定布局参数
            vh.checkLayout.setLayoutParams(sameParams);
        }
        // 绑定 CheckBox 事件
        vh.checkBox.setOnClickListener(new TaskCheckChangeListener(this, vh, position));
        // 设置多选框选中状态
        if (checkedStates != null && checkedStates.containsKey(position)) {
            vh.checkBox.setChecked(true);
        } else {
            vh.checkBox.setChecked(false);
        }
        if (!TextUtils.isEmpty(filterText)) {
            // Example: the item "A101 Road" gives the key "A101", and the row is ticked if
            // filterText contains it. Items need at least four characters, and this tick is not
            // written to checkedStates or checkedPositions.
            if (filterText.contains(items.get(position).toString().substring(0, 4))) {
                vh.checkBox.setChecked(true);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskViewHolder(LayoutInflater.from(context).inflate(R.layout.popupwindow_task_list_data_item, parent, false));
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public CheckBox checkBox;
        public LinearLayout checkLayout;

        public TaskViewHolder(View itemView) {
            super(itemView);
            this.contentText = itemView.findViewById(R.id.content_tv);
            this.checkBox = itemView.findViewById(R.id.cb);
            this.checkLayout = itemView.findViewById(R.id.checkLL);
        }

    }
}
