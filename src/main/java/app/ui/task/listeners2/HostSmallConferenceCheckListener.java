/*
 * On any radio selection in the small academic conference form, hides the soft keyboard and clears
 * focus from the fragment's text inputs. A text field being typed in therefore loses its cursor as
 * soon as the user picks a choice.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.databinding.HostSmallAcademicConferencesFragmentBinding;

public final class HostSmallConferenceCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallConferenceCheckListener(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        HostSmallAcademicConferencesFragmentV2 fragment = this.fragment;
        // Neither the group nor the checked id is read, so every change in any group this listener
        // is attached to does the same thing.
        Utils.hideKeyBoard(((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).labelThirteen);
        app.util.ViewUtils.clearFocus(fragment.inputViews);
    }
}
