/*
 * Keeps three radio buttons of the clinical terminal maintenance form in a one-label state, after
 * first running ViewUtils.clearInputs on the fragment's inputViews. The checked button shows its
 * label as text, while the other two have their text emptied and carry their labels only as hints.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

import app.util.ViewUtils;

/**
 * 单选的监听
 */

public final class ClinicalTerminalCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ClinicalTerminalMaintenanceFragmentV2 fragment;

    public ClinicalTerminalCheckedListener(ClinicalTerminalMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewUtils.clearInputs(fragment.inputViews);
        // For example, checking rb9 gives radioButton9 the text 用药反馈, and radioButton8 and
        // radioButton2 get empty text with the hints 临床学术 and 市场调研. An id that none of these
        // branches match only clears the inputs.
        if (checkedId == R.id.rb8) {
            fragment.dataBinding.radioButton8.setText("临床学术");
            fragment.dataBinding.radioButton9.setText("");
            fragment.dataBinding.radioButton2.setText("");
            fragment.dataBinding.radioButton9.setHint("用药反馈");
            fragment.dataBinding.radioButton2.setHint("市场调研");
        } else if (checkedId == R.id.rb9) {
            fragment.dataBinding.radioButton8.setText("");
            fragment.dataBinding.radioButton9.setText("用药反馈");
            fragment.dataBinding.radioButton2.setText("");
            fragment.dataBinding.radioButton8.setHint("临床学术");
            fragment.dataBinding.radioButton2.setHint("市场调研");
        } else if (checkedId == R.id.rb10) {
            // rb10 drives radioButton2, not a button numbered 10. The mapping is rb8 to
            // radioButton8, rb9 to radioButton9 and rb10 to radioButton2.
            fragment.dataBinding.radioButton8.setText("");
            fragment.dataBinding.radioButton9.setText("");
            fragment.dataBinding.radioButton2.setText("市场调研");
            fragment.dataBinding.radioButton8.setHint("临床学术");
            fragment.dataBinding.radioButton9.setHint("用药反馈");
        }
    }
}
