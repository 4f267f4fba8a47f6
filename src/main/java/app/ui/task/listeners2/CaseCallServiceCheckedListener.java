/*
 * Responds to a selection change in the case call service radio group by first running
 * ViewUtils.clearInputs on the fragment's editTexts. The checked option then gets its label as
 * text, and the other option's text is emptied.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import app.util.ViewUtils;

/**
 * 单选的监听
 */

public final class CaseCallServiceCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final CaseCallServiceFragmentV2 fragment;

    public CaseCallServiceCheckedListener(CaseCallServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This runs on every change, before the check on the id, so an id other than rb1 or rb2
        // still reaches it but relabels nothing.
        ViewUtils.clearInputs(fragment.editTexts);
        if (checkedId == R.id.rb1) {
            fragment.dataBinding.radioButtonOne.setText("电子版");
            fragment.dataBinding.radioButtonTwo.setText("");
        } else if (checkedId == R.id.rb2) {
            fragment.dataBinding.radioButtonOne.setText("");
            fragment.dataBinding.radioButtonTwo.setText("纸质版");
        }
    }
}
