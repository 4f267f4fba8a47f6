/*
 * On each touch release it reads the searchInput field. When that field holds text, it fills the
 * searchDropDown suggestion list from it and shows the list.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import app.databinding.OrganizeDepartmentalMeetingsV3Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.Objects;

public final class OrganizeSearchTouchListener implements View.OnTouchListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The fragment is held through its BaseNoModelFragment type to reach dataBinding, which is
        // cast to the meeting binding on each use.
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // On finger up, show the suggestions for the text already entered
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // textOf is given "" as its fallback value, and an empty result skips the dropdown.
            String text = TaskUiUtils.textOf(((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).searchInput, "");
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setSuggestions(((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).searchDropDown, text);
                ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).searchDropDown.showDropDown();
            }
        }
        // Returning false for every event leaves the touch unconsumed, so the view's own touch
        // handling still runs.
        return false;
    }

    public OrganizeSearchTouchListener(OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3) {
        this.fragment = organizeDepartmentalMeetingsV3;
    }
}
