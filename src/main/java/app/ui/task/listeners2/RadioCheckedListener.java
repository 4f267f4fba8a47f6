/*
 * On any change of the checked radio button, hides the soft keyboard and clears focus from the
 * fragment's input views; the checked id is not read.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.util.ViewUtils;

/**
 * 单选组选中状态变化监听器
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final HostBigAcademicConferencesFragmentV2 fragment;

    public RadioCheckedListener(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        HostBigAcademicConferencesFragmentV2 fragment = this.fragment;

        // 收起键盘
        Utils.hideKeyBoard(fragment.dataBinding.labelText11);
        // Clearing focus after hiding the keyboard leaves none of the text inputs focused once a
        // choice is made.
        ViewUtils.clearFocus(fragment.inputViews);
    }
}
