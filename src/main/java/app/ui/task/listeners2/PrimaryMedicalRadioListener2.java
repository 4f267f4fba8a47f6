/*
 * Keeps two radio buttons matching a yes/no choice on the primary medical survey. Choosing yes
 * checks and labels one button, and choosing no checks and labels the other. The unchosen button
 * is unchecked and its text cleared.
 */
package app.ui.task.listeners2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import java.util.Objects;

import app.databinding.PrimaryMedicalInformationSurveyBinding;

public final class PrimaryMedicalRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalRadioListener2(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Any id other than rbYes or rbNo, such as -1 when the group is cleared, changes nothing.
        switch (checkedId) {
            case R.id.rbYes:
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton2.setChecked(false);
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton4.setChecked(true);
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton4.setText("是");
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton2.setText("");
                break;
            case R.id.rbNo:
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton2.setChecked(true);
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton4.setChecked(false);
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton2.setText("否");
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton4.setText("");
                break;
        }

    }
}
