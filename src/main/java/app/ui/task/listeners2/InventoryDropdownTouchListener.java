/*
 * Fills and opens the suggestion list of the inputEight field when a touch on it ends, using a
 * string fetched through TaskUiUtils.getPrefString for the hintSeven view with an empty default;
 * the touch itself is passed on.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.databinding.HospitalInventoryBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 下拉框触摸事件监听器
 * 手指抬起时填充并显示下拉列表
 */
public final class InventoryDropdownTouchListener implements View.OnTouchListener {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public InventoryDropdownTouchListener(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The base fragment type is what carries dataBinding, so each use below casts it to this
        // screen's binding class to reach hintSeven and inputEight.
        final BaseNoModelFragment fragment = this.fragment;

        // 仅在手指抬起(UP事件)时处理下拉框显示
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // An empty default or any empty result makes the isEmpty check below skip the
            // dropdown, so no empty list is shown.
            String drugList = TaskUiUtils.getPrefString(
                    ((HospitalInventoryBinding2) fragment.dataBinding).hintSeven,
                    ""
            );

            // 内容不为空时显示下拉建议
            if (!TextUtils.isEmpty(drugList)) {
                // 设置适配器数据
                ViewUtils.setDropdownItems(
                        ((HospitalInventoryBinding2) fragment.dataBinding).inputEight,
                        drugList
                );
                // 显示下拉列表
                ((HospitalInventoryBinding2) fragment.dataBinding).inputEight.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}
