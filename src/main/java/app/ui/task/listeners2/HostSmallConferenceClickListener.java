/*
 * On click, opens a multi-select popup for the small academic conference fragment's pre-meeting
 * preparation field, anchored to labelNine. Before the popup appears, the keyboard is hidden and
 * focus is cleared from the fragment's input views.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.TextView;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import java.util.List;

import app.databinding.HostSmallAcademicConferencesFragmentBinding;
import app.popup.PopupHelper;
import app.util.ViewUtils;

public final class HostSmallConferenceClickListener implements View.OnClickListener {

    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallConferenceClickListener(HostSmallAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HostSmallAcademicConferencesFragmentV2 target = this.fragment;
        Utils.hideKeyBoard(((HostSmallAcademicConferencesFragmentBinding) target.dataBinding).labelNine);
        ViewUtils.clearInputFocus(target.inputViews);
        List<String> names = target.hostNames;
        String title = ((HostSmallAcademicConferencesFragmentBinding) target.dataBinding).labelNine.getText().toString();
        TextView labelNine = ((HostSmallAcademicConferencesFragmentBinding) target.dataBinding).labelNine;
        // The popup gets hostNames as its options and the fragment's shared selectedIndexes.
        // labelNine serves as the anchor, and its current text goes in as the last argument. The
        // false and 0 are passed through as they stand.
        PopupHelper.showTaskPopup(names, "会前准备（多选）", labelNine, target.selectedIndexes, false, 0, title);
    }
}
