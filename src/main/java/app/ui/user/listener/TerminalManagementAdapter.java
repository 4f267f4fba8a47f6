/*
 * Recycler adapter for terminal rows that tracks selected rows as sorted layout positions. The
 * row's choose area sends taps to TerminalToggleListener in mode 1 or TerminalSelectListener in
 * mode 2, and both call toggleSelection; getSelectedTerminals maps the stored positions back to
 * items in list order.
 */
package app.ui.user.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TerminalManagementInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TerminalManagementAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    /**
     * Refers to the list getData() held at construction. selectedPositions index into this list.
     */
    public List<TerminalManagementInfo.DataBean> terminals = getData();

    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * mode 1 gives striped rows and a choose area shown only while selectable is true; mode 2
     * keeps the area as laid out; other values attach no tap handler.
     */
    public int mode;
    public boolean selectable;

    public TerminalManagementAdapter(int layoutResId, int mode) {
        super(layoutResId, null);
        this.mode = mode;
    }

    public List<TerminalManagementInfo.DataBean> getSelectedTerminals() {
        List<TerminalManagementInfo.DataBean> selectedTerminals = new ArrayList<>();
        if (selectedPositions.size() > 0) {
            for (int i = 0; i < selectedPositions.size(); i++) {
                // Example: selectedPositions [1, 4] returns the items at 1 and 4 in that order; an
                // empty selection returns an empty list.
                selectedTerminals.add(terminals.get(selectedPositions.get(i)));
            }
        }
        return selectedTerminals;
    }

    /**
     * position is an Integer so remove(position) removes that value through remove(Object); an int
     * argument would remove by index. Toggling 3 on [2, 5] gives [2, 3, 5]; toggling 5 then gives
     * [2, 3].
     */
    public void toggleSelection(Integer position, ImageView imageView) {
        if (selectedPositions.contains(position)) {
            imageView.setImageResource(R.mipmap.terminal_not_choose);
            selectedPositions.remove(position);
        } else {
            imageView.setImageResource(R.mipmap.terminal_choose);
            selectedPositions.add(position);
        }
        Collections.sort(selectedPositions);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object o) {
        TerminalManagementInfo.DataBean item = (TerminalManagementInfo.DataBean) o;
        holder.setText(R.id.item_terminal_name, item.getCT_Name())
                .setText(R.id.item_terminal_nature, item.getCTC_UnitNature())
                .setText(R.id.item_terminal_level, item.getCTC_UnitLevel());
        LinearLayout llChoose = (LinearLayout) holder.getView(R.id.ll_choose);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_choose);
        if (mode == 1) {
            LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.item_terminal_ll);
            String color = holder.getLayoutPosition() % 2 == 0 ? "#EBFCFE" : "#FAFBFD";
            linearLayout.setBackgroundColor(Color.parseColor(color));
            // INVISIBLE rather than GONE keeps the choose area's space, so rows line up whether or
            // not selection is on.
            llChoose.setVisibility(selectable ? View.VISIBLE : View.INVISIBLE);
            // A new listener is attached on each bind because holders are reused; it reads the
            // holder's layout position at click time.
            holder.getView(R.id.ll_choose).setOnClickListener(new TerminalToggleListener(this, holder, imageView));
        } else if (mode == 2) {
            llChoose.setOnClickListener(new TerminalSelectListener(this, holder, imageView));
        }
        // Every bind sets the icon from selectedPositions.
        imageView.setImageResource(selectedPositions.contains(holder.getLayoutPosition())
                ? R.mipmap.terminal_choose : R.mipmap.terminal_not_choose);
    }

}
