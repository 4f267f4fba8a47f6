/*
 * Fills and opens the inputFour suggestion dropdown on the small academic conference screen when a
 * touch ends. The string is fetched by TaskUiUtils.getPrefString from the sourceInput view.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.HostSmallAcademicConferencesFragmentBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

/**
 * [职责]: Handle touch events for small conference search fields.
 */
public final class HostSmallSearchTouchListener implements View.OnTouchListener {

    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallSearchTouchListener(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        HostSmallAcademicConferencesFragmentV2 f = fragment;
        // Release only, so one lookup per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String label = TaskUiUtils.getPrefString(((HostSmallAcademicConferencesFragmentBinding) f.dataBinding).sourceInput, "");
            // Empty text leaves the dropdown closed.
            if (!TextUtils.isEmpty(label)) {
                app.util.ViewUtils.setSuggestions(((HostSmallAcademicConferencesFragmentBinding) f.dataBinding).inputFour, label);
                ((HostSmallAcademicConferencesFragmentBinding) f.dataBinding).inputFour.showDropDown();
            }
        }
        // Returning false keeps the field's normal touch handling.
        return false;
    }
}
