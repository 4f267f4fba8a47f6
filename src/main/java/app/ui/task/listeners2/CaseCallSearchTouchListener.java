/*
 * On finger lift, fetches the string TaskUiUtils.getPrefString returns for textViewThree and, when
 * it is non-empty, loads it into autoCompleteTwo's drop-down and opens that list.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 手指抬起时按已保存的内容显示下拉候选
 */
public final class CaseCallSearchTouchListener implements View.OnTouchListener {
    public final CaseCallServiceFragmentV2 fragment;

    public CaseCallSearchTouchListener(CaseCallServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CaseCallServiceFragmentV2 self = this.fragment;
        // Only ACTION_UP acts; down and move events pass through with nothing done.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String name = TaskUiUtils.getPrefString(self.dataBinding.textViewThree, "");
            // An empty result, including the "" default, leaves the drop-down closed.
            if (!TextUtils.isEmpty(name)) {
                ViewUtils.setDropDownItems(self.dataBinding.autoCompleteTwo, name);
                self.dataBinding.autoCompleteTwo.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still runs its own
        // touch handling.
        return false;
    }
}
