/*
 * On finger lift over the first search field of the primary drugs form, reads a stored list
 * through TaskUiUtils.getPrefString keyed by the searchInput view. If the list is present, it sets
 * it as searchDropdown's suggestions and opens them.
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

public final class PrimaryDrugsTouchListener2 implements View.OnTouchListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 1 == MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The lookup happens on each lift, so the suggestions always match what is stored now.
            String text = TaskUiUtils.getPrefString(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).searchInput, "");
            // If the stored text is null or empty, nothing is filled and the dropdown stays
            // closed.
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setDropDownItems(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).searchDropdown, text);
                ((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).searchDropdown.showDropDown();
            }
        }
        // The touch is not consumed, so the dropdown view still processes it normally.
        return false;
    }

    public PrimaryDrugsTouchListener2(PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
}
