package app.ui.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import e.k.a.b.c.a.a;

/**
 * 选择
 * */
public final class ClinicalProfessionalCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalProfessionalVisitsFragment clinicalProfessionalFragment;

    public ClinicalProfessionalCheckedListener(ClinicalProfessionalVisitsFragment clinicalProfessionalFragment) {
        this.clinicalProfessionalFragment = clinicalProfessionalFragment;
    }

    /**
     * Only the checked rating keeps its label as text. The other three get theirs as a hint, which
     * Android shows only while the text is empty, so every label stays readable but just one looks
     * filled in.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup1, int i) {
        ClinicalProfessionalVisitsFragment fragment = clinicalProfessionalFragment;
        // Runs before the switch, so it happens on every change, including ids not handled below.
        a.j(fragment.inputViews);
        // An id other than rb1 to rb4 leaves all four labels as they were.
        switch (i) {
            case R.id.rb1:
                fragment.dataBinding.radioButton1.setText("优秀");
                fragment.dataBinding.radioButton2.setText("");
                fragment.dataBinding.radioButton3.setText("");
                fragment.dataBinding.radioButton4.setText("");
                fragment.dataBinding.radioButton2.setHint("良好");
                fragment.dataBinding.radioButton3.setHint("一般");
                fragment.dataBinding.radioButton4.setHint("不佳");
                break;
            case R.id.rb2:
                fragment.dataBinding.radioButton1.setHint("优秀");
                fragment.dataBinding.radioButton2.setText("良好");
                fragment.dataBinding.radioButton3.setHint("一般");
                fragment.dataBinding.radioButton4.setHint("不佳");

                fragment.dataBinding.radioButton1.setText("");
                fragment.dataBinding.radioButton3.setText("");
                fragment.dataBinding.radioButton4.setText("");
                break;
            case R.id.rb3:
                fragment.dataBinding.radioButton1.setHint("优秀");
                fragment.dataBinding.radioButton2.setHint("良好");
                fragment.dataBinding.radioButton3.setText("一般");
                fragment.dataBinding.radioButton4.setHint("不佳");

                fragment.dataBinding.radioButton1.setText("");
                fragment.dataBinding.radioButton2.setText("");
                fragment.dataBinding.radioButton4.setText("");
                break;
            case R.id.rb4:
                fragment.dataBinding.radioButton1.setHint("优秀");
                fragment.dataBinding.radioButton2.setHint("良好");
                fragment.dataBinding.radioButton3.setHint("一般");
                fragment.dataBinding.radioButton4.setText("不佳");

                fragment.dataBinding.radioButton1.setText("");
                fragment.dataBinding.radioButton2.setText("");
                fragment.dataBinding.radioButton3.setText("");
                break;
        }
    }
}
