/*
 * On click, clears the fragment's inputViews through ViewUtils.clearInputs, then opens a
 * DatePickerFragment bound to labelSix under the tag "date_picker".
 */
package app.ui.task.listeners2;

import android.view.View;

import com.azhon.basic.view.time.DatePickerFragment;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.util.ViewUtils;

/**
 * 选择日期
 */

public final class HostSmallAcademicDateClickListener implements View.OnClickListener {

    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallAcademicDateClickListener(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The inputs are cleared on every click, before a date is picked, so they are lost even if
        // the picker is cancelled.
        ViewUtils.clearInputs(fragment.inputViews);
        DatePickerFragment df = new DatePickerFragment(fragment.dataBinding.labelSix, true);
        // Using the child fragment manager ties the picker dialog to this fragment's lifecycle
        // rather than the activity's.
        df.show(fragment.getChildFragmentManager(), "date_picker");
    }

}
