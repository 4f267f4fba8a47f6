/*
 * On a click, hides the keyboard and clears input focus. It then opens a multi-select pre-meeting
 * popup over the fragment's hostTypeNames, anchored to labelText9.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.TextView;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import java.util.List;

import app.databinding.HostBigAcademicConferencesFragmentBinding;

public final class HostBigConferencePreMeetingClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        // The keyboard is hidden through labelText9, the same view the popup anchors to.
        Utils.hideKeyBoard(((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText9);

        app.util.ViewUtils.clearFocus(fragment.inputViews);

        List<String> hostType = fragment.hostTypeNames;

        TextView home = ((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText9;

        // The popup receives the fragment's selectedHostIndexes and the label's current text, so
        // it starts from the state held by the fragment and the label; false and 0 are fixed
        // arguments.
        app.popup.PopupHelper.showTaskPopup(hostType, "会前准备（多选）", home, fragment.selectedHostIndexes, false, 0, home.getText().toString());

    }

    public final HostBigAcademicConferencesFragmentV2 fragment;

    public HostBigConferencePreMeetingClickListener(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
