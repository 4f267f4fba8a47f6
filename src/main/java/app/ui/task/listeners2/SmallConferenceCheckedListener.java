/*
 * Resets the small conference form whenever its radio selection changes: it hides the soft
 * keyboard from inputView and clears inputViews through ViewUtils.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.databinding.HostSmallAcademicConferencesFragmentBinding;
import app.util.ViewUtils;

public final class SmallConferenceCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public SmallConferenceCheckedListener(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        HostSmallAcademicConferencesFragmentV2 fragment = this.fragment;
        Utils.hideKeyBoard(((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).inputView);
        // The checked id is not consulted, so every switch runs the same reset.
        ViewUtils.clear(fragment.inputViews);
    }
}
