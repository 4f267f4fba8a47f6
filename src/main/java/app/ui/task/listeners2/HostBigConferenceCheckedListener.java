/*
 * Whenever the selection in the host big conference radio group changes, hides the soft keyboard
 * through the labelText13 view and clears focus from every view in the fragment's inputViews. As a
 * result, no text field stays active after a choice is made.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.databinding.HostBigAcademicConferencesFragmentBinding;

public final class HostBigConferenceCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final HostBigAcademicConferencesFragmentV2 fragment;

    public HostBigConferenceCheckedListener(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        HostBigAcademicConferencesFragmentV2 f = fragment;
        Utils.hideKeyBoard(((HostBigAcademicConferencesFragmentBinding)f.dataBinding).labelText13);
        app.util.ViewUtils.clearFocus(f.inputViews);
    }
}
