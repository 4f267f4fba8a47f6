/*
 * On finger lift over the second search field of the primary drugs form, fetches a stored list
 * with TaskUiUtils.getPrefString keyed by the secondSearchInput view. If the list exists, it loads
 * the list into secondSearchDropdown and opens it, so prior searches can be picked.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

import java.util.Objects;

import app.databinding.PrimaryDrugsDataCollectionV3Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PrimaryDrugsSecondTouchListener implements View.OnTouchListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 1 == MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The list is re-read on every lift rather than cached, so new entries show at once.
            String text = TaskUiUtils.getPrefString(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).secondSearchInput, "");
            // A null or empty result skips both filling and showing the dropdown.
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setDropDownItems(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).secondSearchDropdown, text);
                ((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).secondSearchDropdown.showDropDown();
            }
        }
        // Not consuming the touch lets secondSearchDropdown keep its normal focus and cursor
        // behaviour.
        return false;
    }

    public PrimaryDrugsSecondTouchListener(PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
