/*
 * Handles the confirm button of a selection popup: it turns the checked positions into text for
 * the anchor TextView and then shows or hides the popup. Repeated positions are removed and the
 * rest are sorted, so the text lists choices in position order, whatever order they were ticked
 * in. In mode 1, positions 0 to 9 map to fixed labels; in any other mode, items' toString() is
 * used. When nothing is checked, a short toast appears and the popup is left as it is.
 */
package app.task;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.popup.PopupHelper;

import com.azhon.basic.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

// PopupWindow 确认选择点击事件
public final class PopupConfirmClickListener implements View.OnClickListener {
    /**
     * Positions the user ticked, which may include repeats; elements must be Integers, because
     * they are unboxed in the loop.
     */
    public final List checkedStates;
    /**
     * A value of 1 selects the fixed label table; any other value reads text from items.
     */
    public final int selectionMode;
    public final List items;
    public final TextView anchorView;
    public final PopupWindow popupWindow;
    public final View targetView;

    public PopupConfirmClickListener(List checkedStates, int selectionMode, List items, TextView anchorView, PopupWindow popupWindow, View targetView) {
        this.checkedStates = checkedStates;
        this.selectionMode = selectionMode;
        this.items = items;
        this.anchorView = anchorView;
        this.popupWindow = popupWindow;
        this.targetView = targetView;
    }

    @Override
    public void onClick(View v) {
        if (checkedStates.size() > 0) {
            StringBuilder sb = new StringBuilder();

            // 使用 LinkedHashSet 来去除重复并保留顺序
            LinkedHashSet<Integer> uniqueCheckedStates = new LinkedHashSet<>(checkedStates);
            List<Integer> uniqueList = new ArrayList<>(uniqueCheckedStates);
            // Example: checked [3, 0, 3] becomes [3, 0] after removing repeats and [0, 3] after
            // sorting, so the label for 0 comes before the label for 3.
            Collections.sort(uniqueList);
            for (Iterator<Integer> it = uniqueList.iterator(); it.hasNext(); ) {
                int position = it.next();
                if (selectionMode == 1) {
                    String temp = "";
                    switch (position) {
                        case 0:
                            temp = "A.对市场前景分析明确\n";
                            break;
                        case 1:
                            temp = "B.对自身产品定位准确\n";
                            break;
                        case 2:
                            temp = "C.了解自己产品的优势与劣势\n";
                            break;
                        case 3:
                            temp = "D.先进的技术支持\n";
                            break;
                        case 4:
                            temp = "E.灵活的价格策略\n";
                            break;
                        case 5:
                            temp = "F.广阔的流通渠道\n";
                            break;
                        case 6:
                            temp = "G.合理有效的宣传方式\n";
                            break;
                        case 7:
                            temp = "H.在客户之间保持良好口碑\n";
                            break;
                        case 8:
                            temp = "I.优秀的营销团队\n";
                            break;
                        case 9:
                            temp = "J.良好的管理制度\n";
                            break;
                        // Positions outside 0 to 9 append an empty string and so add no line.
                        default:
                            break;
                    }
                    sb.append(temp);
                } else {
                    // position must be a valid index into items, or get throws.
                    sb.append(items.get(position) + "\n");
                }
            }

            // The trailing newline is cut and the text set only when something was appended; if
            // every label was empty, the anchor keeps its old text.
            if (sb.length() > 1) {
                // 删除最后一个换行符
                sb.setLength(sb.length() - 1);
                anchorView.setText(sb.toString());
                anchorView.setGravity(Gravity.LEFT);
            }

            // The same click either closes a showing popup or shows it at the bottom of
            // targetView's window and dims the screen behind it.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(targetView, Gravity.BOTTOM, 0, 0);
                // 改变窗口背景透明度
                PopupHelper.dimBackground(anchorView.getContext(), 0.3f);
            }
        } else {
            ToastUtils.showShort("您尚未进行选择");
        }
    }
}
