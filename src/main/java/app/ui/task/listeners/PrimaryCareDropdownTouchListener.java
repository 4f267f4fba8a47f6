/*
 * Fills the new-list input's dropdown from a string stored under the key 拓新名单 and opens it when a
 * touch ends. An empty stored string leaves the dropdown closed.
 */
package app.ui.task.listeners;

import static app.util.ViewUtils.setDropDownData;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

/**
 * <p>类详述:基层名单管理拓新名单输入框下拉选择touch事件</p>
 */
public final class PrimaryCareDropdownTouchListener implements View.OnTouchListener {

    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCareDropdownTouchListener(PrimaryCareMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PrimaryCareMaintenanceFragment fragment = this.fragment;
        // Only ACTION_UP acts, so a tap opens the list once instead of on every down or move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String names = SharePreUtil.getString("拓新名单", "");
            if (!TextUtils.isEmpty(names)) {
                setDropDownData(fragment.dataBinding.newListInput, names);
                fragment.dataBinding.newListInput.showDropDown();
            }
        }
        // Returning false lets the input still handle the touch itself after the dropdown is
        // shown.
        return false;
    }
}
