/*
 * Clears field errors and writes the chosen level into one of three radio-button labels whenever
 * the selection in a radio group of the clinical hospital fragment changes. The three labels
 * behave as a single choice: the selected one gets its text, and the other two are emptied so
 * their level shows only as a hint.
 */
package app.ui.task.listeners;

import android.widget.RadioGroup;

import app.util.ViewUtils;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

/**
 * 临床医院 - 单选按钮变化监听器
 */
public final class ClinicalHospitalRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalRadioListener(ClinicalHospitalInformationResearchFragment fragment) { this.fragment = fragment; }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int selectResId) {
        ViewUtils.clearErrors(fragment.editTexts);

        // rb4 maps to radioButton7 with 高, rb5 to radioButton8 with 中, and rb6 to radioButton9
        // with 低. Any other id matches no case and leaves all three labels as they were.
        switch (selectResId) {
            case R.id.rb4:
                fragment.dataBinding.radioButton7.setText("高");
                // Text is cleared as well as the hint set, because a hint is only displayed while
                // the text is empty.
                fragment.dataBinding.radioButton8.setText("");
                fragment.dataBinding.radioButton9.setText("");
                fragment.dataBinding.radioButton8.setHint("中");
                fragment.dataBinding.radioButton9.setHint("低");
                break;
            case R.id.rb5:
                fragment.dataBinding.radioButton7.setHint("高");
                fragment.dataBinding.radioButton8.setText("中");
                fragment.dataBinding.radioButton9.setHint("低");
                fragment.dataBinding.radioButton7.setText("");
                fragment.dataBinding.radioButton9.setText("");
                break;
            case R.id.rb6:
                fragment.dataBinding.radioButton7.setHint("高");
                fragment.dataBinding.radioButton8.setHint("中");
                fragment.dataBinding.radioButton9.setText("低");
                fragment.dataBinding.radioButton7.setText("");
                fragment.dataBinding.radioButton8.setText("");
                break;
        }
    }
}
