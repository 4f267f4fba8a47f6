/*
 * Hides the soft keyboard and clears focus from the large conference screen's inputs whenever a
 * radio choice changes, reaching both through the fragment it holds.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

/**
 * 大型学术会议（承办赞助） - 单选框切换时收起键盘
 */
public final class BigConferenceKeyboardListener implements RadioGroup.OnCheckedChangeListener {

    public final HostBigAcademicConferencesFragmentV2 fragment;

    public BigConferenceKeyboardListener(HostBigAcademicConferencesFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // labelText15 serves only as the view passed to hideKeyBoard, and the checked id is
        // ignored.
        Utils.hideKeyBoard(fragment.dataBinding.labelText15);
        app.util.ViewUtils.clearFocus(fragment.inputViews);
    }
}
