/*
 * On finger lift over the hospital inventory search field, reads its text and, when there is any,
 * loads matching suggestions into the search dropdown and opens it. Every other touch action falls
 * through with no effect.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.util.ViewUtils;
import app.databinding.HospitalInventoryDataCollectionFragmentBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import java.util.Objects;

public final class HospitalInventoryTouchListener4 implements View.OnTouchListener {
    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryTouchListener4(HospitalInventoryDataCollectionFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        HospitalInventoryDataCollectionFragment fragment = this.fragment;
        // A listener built with a null fragment throws NullPointerException here, before the event
        // is inspected.
        Objects.requireNonNull(fragment);
        // 抬起时按输入内容弹出下拉
        if (e.getAction() == MotionEvent.ACTION_UP) {
            // The empty-string default and the isEmpty check together keep the dropdown closed for
            // a blank field.
            String key = TaskUiUtils.readText(((HospitalInventoryDataCollectionFragmentBinding)fragment.dataBinding).searchInput, "");
            if (!TextUtils.isEmpty(key)) {
                ViewUtils.setSuggestions(((HospitalInventoryDataCollectionFragmentBinding)fragment.dataBinding).searchDropdown, key);
                ((HospitalInventoryDataCollectionFragmentBinding)fragment.dataBinding).searchDropdown.showDropDown();
            }
        }
        // The event is not consumed, so the field still receives the touch and can take focus or
        // place the cursor.
        return false;
    }
}
