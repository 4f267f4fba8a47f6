/*
 * Switches the primary care maintenance form between three modes checked by rb5, rb6 and rb7,
 * mapped to radioButton4, radioButton5 and radioButton6. Each change first runs
 * ViewUtils.clearInputs on the fragment's editTexts. The checked button then shows its label as
 * text, and the other two are blanked with their labels as hints. Finally the mode sets the
 * visibility of infoLayout, titleLayout, editText4 and editText5, and the text of labelText11 or
 * labelText14.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

import app.util.ViewUtils;

/**
 * 单选的监听
 */

public final class PrimaryCareCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final PrimaryCareMaintenanceFragmentV2 fragment;

    public PrimaryCareCheckedListener(PrimaryCareMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewUtils.clearInputs(fragment.editTexts);
        // The rb5 mode (调研) hides infoLayout, editText4 and editText5 and shows titleLayout. It is
        // the only mode that shows titleLayout.
        if (checkedId == R.id.rb5) {
            fragment.dataBinding.radioButton4.setText("调研");
            fragment.dataBinding.radioButton5.setText("");
            fragment.dataBinding.radioButton6.setText("");
            fragment.dataBinding.radioButton5.setHint("拓新");
            fragment.dataBinding.radioButton6.setHint("洽谈");
            fragment.dataBinding.infoLayout.setVisibility(View.GONE);
            fragment.dataBinding.editText4.setVisibility(View.GONE);
            fragment.dataBinding.editText5.setVisibility(View.GONE);
            fragment.dataBinding.titleLayout.setVisibility(View.VISIBLE);
            // The label depends on a second group: with rb1 checked in radioGroup1, labelText14
            // reads 调研报告, otherwise 拜访调研报告. It is read only at the moment rb5 is checked, so a
            // later change in radioGroup1 does not update it from here.
            boolean inquiry = fragment.dataBinding.radioGroup1.getCheckedRadioButtonId() == R.id.rb1;
            fragment.dataBinding.labelText14.setText(inquiry ? "调研报告" : "拜访调研报告");

        } else if (checkedId == R.id.rb6) {
            fragment.dataBinding.radioButton4.setText("");
            fragment.dataBinding.radioButton5.setText("拓新");
            fragment.dataBinding.radioButton6.setText("");
            fragment.dataBinding.radioButton4.setHint("调研");
            fragment.dataBinding.radioButton6.setHint("洽谈");
            fragment.dataBinding.infoLayout.setVisibility(View.VISIBLE);
            fragment.dataBinding.titleLayout.setVisibility(View.GONE);
            fragment.dataBinding.labelText11.setText("拓新名单");
            fragment.dataBinding.editText4.setVisibility(View.VISIBLE);
            fragment.dataBinding.editText5.setVisibility(View.GONE);

        } else if (checkedId == R.id.rb7) {
            fragment.dataBinding.radioButton4.setText("");
            fragment.dataBinding.radioButton5.setText("");
            fragment.dataBinding.radioButton6.setText("洽谈");
            fragment.dataBinding.radioButton4.setHint("调研");
            fragment.dataBinding.radioButton5.setHint("拓新");
            fragment.dataBinding.infoLayout.setVisibility(View.VISIBLE);
            fragment.dataBinding.titleLayout.setVisibility(View.GONE);
            fragment.dataBinding.labelText11.setText("洽谈内容");
            fragment.dataBinding.editText4.setVisibility(View.GONE);
            fragment.dataBinding.editText5.setVisibility(View.VISIBLE);

        }
    }
}
