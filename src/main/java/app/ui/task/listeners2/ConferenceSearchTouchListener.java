/*
 * Fills and opens the editText3 suggestion dropdown on the academic conference hosting screen when
 * a touch is released. The suggestion string is looked up through TaskUiUtils.getPrefString from
 * the labelText4 view.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.HostBigAcademicConferencesFragmentBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

/**
 * [职责]: Handle touch events for search field.
 */
public final class ConferenceSearchTouchListener implements View.OnTouchListener {

    public final HostBigAcademicConferencesFragmentV2 fragment;

    public ConferenceSearchTouchListener(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        HostBigAcademicConferencesFragmentV2 f = fragment;
        // Acting only on release means one lookup per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String inquiryKeywords = TaskUiUtils.getPrefString(((HostBigAcademicConferencesFragmentBinding) f.dataBinding).labelText4, "");
            // An empty string means there is nothing to offer, so the dropdown stays shut.
            if (!TextUtils.isEmpty(inquiryKeywords)) {
                app.util.ViewUtils.setSuggestions(((HostBigAcademicConferencesFragmentBinding) f.dataBinding).editText3, inquiryKeywords);
                ((HostBigAcademicConferencesFragmentBinding) f.dataBinding).editText3.showDropDown();
            }
        }
        // The event is not consumed, so normal focus and cursor handling continue.
        return false;
    }
}
