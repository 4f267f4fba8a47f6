/*
 * Writes a fixed label into one of two fields according to the checked radio button and blanks the
 * other, so at most one field holds text.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

/**
 * CaseCallServiceFragmentV3 版本选择
 * 按所选项填入"电子版"或"纸质版"字样
 */
public final class EditionCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final CaseCallServiceFragmentV3 fragment;

    public EditionCheckListener(final CaseCallServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        final CaseCallServiceFragmentV3 fragment = this.fragment;
        // Focus is cleared from the form's text fields first, on every change.
        app.util.ViewUtils.clearFocus(fragment.editTexts);
        if (checkedId == R.id.rb1) {
            fragment.dataBinding.optionOne.setText("电子版");
            fragment.dataBinding.optionTwo.setText("");
        } else if (checkedId == R.id.rb2) {
            fragment.dataBinding.optionOne.setText("");
            fragment.dataBinding.optionTwo.setText("纸质版");
        }
    }
}
